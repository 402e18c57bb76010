/*
 * Binds one propagation result row by inflating item_propagation_result and looking up its five
 * TextViews by id once. It keeps them as fields, so the adapter can set texts without repeated
 * lookups. bind is the only way to get an instance, both inflate overloads end in it, and it fails
 * with the resource name of the first view it cannot find.
 */
package com.draranor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranor.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding class for item_propagation_result.xml.
 */
public final class ItemPropagationResultBinding implements ViewBinding {

    /**
     * Row root of item_propagation_result. bind() casts to MaterialCardView, so a different root
     * tag fails with ClassCastException.
     */
    private final MaterialCardView rootView;

    public final TextView tvResolverIp;
    public final TextView tvResolverName;
    public final TextView tvResolverResult;
    public final TextView tvResponseTime;
    public final TextView tvStatus;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemPropagationResultBinding(MaterialCardView rootView,
                                         TextView tvResolverIp,
                                         TextView tvResolverName,
                                         TextView tvResolverResult,
                                         TextView tvResponseTime,
                                         TextView tvStatus) {
        this.rootView = rootView;
        this.tvResolverIp = tvResolverIp;
        this.tvResolverName = tvResolverName;
        this.tvResolverResult = tvResolverResult;
        this.tvResponseTime = tvResponseTime;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPropagationResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    /**
     * For list rows pass the RecyclerView as parent and false, because RecyclerView attaches item
     * views itself.
     */
    @NonNull
    public static ItemPropagationResultBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates unattached and adds the view itself, so root is the row and not the
        // parent that inflate with true would return. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_propagation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPropagationResultBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so after a break it identifies the first missing view.
        int id;
        // Any break leaves this block and falls through to the throw; only a full set of views
        // reaches the return.
        missingId: {
            id = R.id.tvResolverIp;
            TextView tvResolverIp = ViewBindings.findChildViewById(rootView, id);
            if (tvResolverIp == null) break missingId;

            id = R.id.tvResolverName;
            TextView tvResolverName = ViewBindings.findChildViewById(rootView, id);
            if (tvResolverName == null) break missingId;

            id = R.id.tvResolverResult;
            TextView tvResolverResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResolverResult == null) break missingId;

            id = R.id.tvResponseTime;
            TextView tvResponseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvResponseTime == null) break missingId;

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) break missingId;

            return new ItemPropagationResultBinding((MaterialCardView) rootView,
                    tvResolverIp, tvResolverName, tvResolverResult, tvResponseTime, tvStatus);
        }

        // getResourceName yields the full name, such as com.draranor.app:id/tvStatus when that
        // view is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps the item_dns_record layout: a MaterialCardView root with three TextViews exposed as public
 * final fields. Both inflate overloads route through bind, which requires every one of the three
 * ids to be present. bind returns a holder only when they are all found and otherwise throws with
 * the first missing id.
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
 * ViewBinding class for item_dns_record.xml.
 */
public final class ItemDnsRecordBinding implements ViewBinding {

    /**
     * Typed as MaterialCardView, so getRoot returns the card itself rather than a plain View.
     */
    private final MaterialCardView rootView;

    public final TextView tvRecordType;
    public final TextView tvRecordValue;
    public final TextView tvTtl;

    private ItemDnsRecordBinding(MaterialCardView rootView,
                                 TextView tvRecordType,
                                 TextView tvRecordValue,
                                 TextView tvTtl) {
        this.rootView = rootView;
        this.tvRecordType = tvRecordType;
        this.tvRecordValue = tvRecordValue;
        this.tvTtl = tvTtl;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the card gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsRecordBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // leaving attachment to addView below. That call throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_dns_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsRecordBinding bind(@NonNull View rootView) {
        int id;
        // Checks tvRecordType, tvRecordValue and tvTtl in that order and stops at the first null.
        // With tvRecordValue missing, id stays R.id.tvRecordValue and tvTtl is never searched.
        missingId: {
            id = R.id.tvRecordType;
            TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordType == null) break missingId;

            id = R.id.tvRecordValue;
            TextView tvRecordValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordValue == null) break missingId;

            id = R.id.tvTtl;
            TextView tvTtl = ViewBindings.findChildViewById(rootView, id);
            if (tvTtl == null) break missingId;

            // Requires the root to be a MaterialCardView; another root type throws
            // ClassCastException here even when all three TextViews exist.
            return new ItemDnsRecordBinding((MaterialCardView) rootView,
                    tvRecordType, tvRecordValue, tvTtl);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

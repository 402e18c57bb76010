/*
 * Binds the item_history layout, a MaterialCardView root with four required TextViews exposed as
 * public final fields. inflate produces the view tree, optionally attaches it to a parent, and
 * hands it to bind. bind resolves the four ids one after another and throws with the first missing
 * one instead of returning a partial holder.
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
 * ViewBinding class for item_history.xml.
 */
public final class ItemHistoryBinding implements ViewBinding {

    /**
     * Returned by getRoot as a MaterialCardView, so callers get the card type directly.
     */
    private final MaterialCardView rootView;

    public final TextView tvDomain;
    public final TextView tvRecordCount;
    public final TextView tvRecordTypes;
    public final TextView tvTimestamp;

    /**
     * Private; the only caller is bind, and only after all four TextViews were found. Every
     * parameter is a TextView, so an order mismatch with bind would compile but swap the fields.
     */
    private ItemHistoryBinding(MaterialCardView rootView,
                               TextView tvDomain,
                               TextView tvRecordCount,
                               TextView tvRecordTypes,
                               TextView tvTimestamp) {
        this.rootView = rootView;
        this.tvDomain = tvDomain;
        this.tvRecordCount = tvRecordCount;
        this.tvRecordTypes = tvRecordTypes;
        this.tvTimestamp = tvTimestamp;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the inflated card carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater always receives false, so parent only shapes layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as tvDomain, tvRecordCount, tvRecordTypes, tvTimestamp. If tvRecordCount and
        // tvTimestamp are both missing, the block leaves at tvRecordCount and only that id reaches
        // the message.
        missingId: {
            id = R.id.tvDomain;
            TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
            if (tvDomain == null) break missingId;

            id = R.id.tvRecordCount;
            TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordCount == null) break missingId;

            id = R.id.tvRecordTypes;
            TextView tvRecordTypes = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTypes == null) break missingId;

            id = R.id.tvTimestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) break missingId;

            // The cast throws ClassCastException if the root is not a MaterialCardView, after all
            // four lookups have already succeeded.
            return new ItemHistoryBinding((MaterialCardView) rootView,
                    tvDomain, tvRecordCount, tvRecordTypes, tvTimestamp);
        }

        // Only reachable through a break, so id always refers to the lookup that returned null;
        // getResourceName turns it into text for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

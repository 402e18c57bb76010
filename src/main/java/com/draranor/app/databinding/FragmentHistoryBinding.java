/*
 * Exposes the button, RecyclerView and TextView of the fragment_history layout as public final
 * fields under a ConstraintLayout root. The inflate overloads inflate the layout, attach it when
 * asked, and pass the root to bind. bind resolves the three views in a fixed order and either
 * returns a complete holder or throws with the first id it could not find.
 */
package com.draranor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranor.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding class for fragment_history.xml.
 */
public final class FragmentHistoryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton btnClearHistory;
    public final RecyclerView rvHistory;
    public final TextView tvNoHistory;

    private FragmentHistoryBinding(ConstraintLayout rootView,
                                   MaterialButton btnClearHistory,
                                   RecyclerView rvHistory,
                                   TextView tvNoHistory) {
        this.rootView = rootView;
        this.btnClearHistory = btnClearHistory;
        this.rvHistory = rvHistory;
        this.tvNoHistory = tvNoHistory;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no container layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The third argument stays false; attaching happens afterwards through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as btnClearHistory, rvHistory, tvNoHistory, and the block exits at the first
        // null. If rvHistory and tvNoHistory are both missing, only rvHistory is named.
        missingId: {
            id = R.id.btnClearHistory;
            MaterialButton btnClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnClearHistory == null) break missingId;

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) break missingId;

            id = R.id.tvNoHistory;
            TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvNoHistory == null) break missingId;

            // A root that is not a ConstraintLayout throws ClassCastException here, even though
            // all three children were found.
            return new FragmentHistoryBinding((ConstraintLayout) rootView,
                    btnClearHistory, rvHistory, tvNoHistory);
        }

        // Reached only through a break, so id always holds the lookup that returned null;
        // getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds the fragment_propagation layout, a ConstraintLayout holding twelve required views. These
 * are a button, a ChipGroup, five Chip views, a text field with its TextInputLayout, a
 * ProgressBar, a RecyclerView and a TextView. Both inflate overloads inflate the layout, attach it
 * on request, and delegate to bind. bind checks each id in turn and returns a holder only when
 * none is missing, otherwise it throws with the first absent id.
 */
package com.draranor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding class for fragment_propagation.xml.
 */
public final class FragmentPropagationBinding implements ViewBinding {

    /**
     * Kept for getRoot, which returns this instance unchanged for the lifetime of the holder.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnCheck;
    public final ChipGroup chipGroupRecordType;
    public final Chip chipPropA;
    public final Chip chipPropAAAA;
    public final Chip chipPropMX;
    public final Chip chipPropNS;
    public final Chip chipPropTXT;
    /**
     * R.id.etDomain, R.id.progressBar and R.id.tilDomain are the same id constants the lookup
     * binding uses. Each bind searches only below the root it is given, so the two holders never
     * pick up each other's views.
     */
    public final TextInputEditText etDomain;
    public final ProgressBar progressBar;
    public final RecyclerView rvResolvers;
    public final TextInputLayout tilDomain;
    public final TextView tvHint;

    /**
     * Only bind calls this, after every lookup succeeded. Five parameters are Chip, so the order
     * used in bind must match this list or chips land in the wrong fields without any compile
     * error.
     */
    private FragmentPropagationBinding(ConstraintLayout rootView,
                                       MaterialButton btnCheck,
                                       ChipGroup chipGroupRecordType,
                                       Chip chipPropA,
                                       Chip chipPropAAAA,
                                       Chip chipPropMX,
                                       Chip chipPropNS,
                                       Chip chipPropTXT,
                                       TextInputEditText etDomain,
                                       ProgressBar progressBar,
                                       RecyclerView rvResolvers,
                                       TextInputLayout tilDomain,
                                       TextView tvHint) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.chipGroupRecordType = chipGroupRecordType;
        this.chipPropA = chipPropA;
        this.chipPropAAAA = chipPropAAAA;
        this.chipPropMX = chipPropMX;
        this.chipPropNS = chipPropNS;
        this.chipPropTXT = chipPropTXT;
        this.etDomain = etDomain;
        this.progressBar = progressBar;
        this.rvResolvers = rvResolvers;
        this.tilDomain = tilDomain;
        this.tvHint = tvHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropagationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropagationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // false is always passed to the inflater, so parent serves only for layout params. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_propagation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropagationBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so breaking out leaves id on the first
        // missing view. If chipPropMX is absent, chipPropNS and the later views are never looked
        // up and the message names chipPropMX.
        missingId: {
            id = R.id.btnCheck;
            MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) break missingId;

            id = R.id.chipGroupRecordType;
            ChipGroup chipGroupRecordType = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupRecordType == null) break missingId;

            id = R.id.chipPropA;
            Chip chipPropA = ViewBindings.findChildViewById(rootView, id);
            if (chipPropA == null) break missingId;

            id = R.id.chipPropAAAA;
            Chip chipPropAAAA = ViewBindings.findChildViewById(rootView, id);
            if (chipPropAAAA == null) break missingId;

            id = R.id.chipPropMX;
            Chip chipPropMX = ViewBindings.findChildViewById(rootView, id);
            if (chipPropMX == null) break missingId;

            id = R.id.chipPropNS;
            Chip chipPropNS = ViewBindings.findChildViewById(rootView, id);
            if (chipPropNS == null) break missingId;

            id = R.id.chipPropTXT;
            Chip chipPropTXT = ViewBindings.findChildViewById(rootView, id);
            if (chipPropTXT == null) break missingId;

            // As with the other fields, this lookup returns null and aborts the bind unless a view
            // with this id exists below rootView.
            id = R.id.etDomain;
            TextInputEditText etDomain = ViewBindings.findChildViewById(rootView, id);
            if (etDomain == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.rvResolvers;
            RecyclerView rvResolvers = ViewBindings.findChildViewById(rootView, id);
            if (rvResolvers == null) break missingId;

            id = R.id.tilDomain;
            TextInputLayout tilDomain = ViewBindings.findChildViewById(rootView, id);
            if (tilDomain == null) break missingId;

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) break missingId;

            // The root must be a ConstraintLayout; a layout with another root type passes every
            // lookup and then throws ClassCastException on this cast.
            return new FragmentPropagationBinding((ConstraintLayout) rootView,
                    btnCheck, chipGroupRecordType, chipPropA, chipPropAAAA, chipPropMX,
                    chipPropNS, chipPropTXT, etDomain, progressBar, rvResolvers, tilDomain, tvHint);
        }

        // Only a break from the block above reaches this throw, so id names the view that could
        // not be found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

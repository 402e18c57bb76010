/*
 * Gives typed access to the seventeen views of the fragment_lookup layout. These are a text field
 * and its TextInputLayout, a button, a ChipGroup, ten Chip views, a ProgressBar, a RecyclerView
 * and a TextView. Every view is resolved once in bind, which both inflate overloads call, and a
 * holder exists only if all seventeen lookups succeed. The fields are final, so a holder keeps
 * pointing at the tree it was built from; binding another tree yields a new holder.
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
 * ViewBinding class for fragment_lookup.xml.
 */
public final class FragmentLookupBinding implements ViewBinding {

    /**
     * The tree all seventeen fields were found under; getRoot returns this same instance each
     * time.
     */
    private final ConstraintLayout rootView;

    /**
     * The chips are stored as separate fields alongside chipGroupRecordTypes, so code reaches a
     * chip directly rather than by searching the group.
     */
    public final MaterialButton btnLookup;
    public final Chip chipA;
    public final Chip chipAAAA;
    public final Chip chipAll;
    public final Chip chipCNAME;
    public final ChipGroup chipGroupRecordTypes;
    public final Chip chipMX;
    public final Chip chipNS;
    public final Chip chipPTR;
    public final Chip chipSOA;
    public final Chip chipSRV;
    public final Chip chipTXT;
    public final TextInputEditText etDomain;
    public final ProgressBar progressBar;
    public final RecyclerView rvResults;
    public final TextInputLayout tilDomain;
    public final TextView tvNoResults;

    /**
     * Being private, instances come only from bind once every lookup has succeeded. Ten parameters
     * share the type Chip, so the argument order in bind must match this list exactly; a swap
     * would still compile but would put views in the wrong fields.
     */
    private FragmentLookupBinding(ConstraintLayout rootView,
                                  MaterialButton btnLookup,
                                  Chip chipA,
                                  Chip chipAAAA,
                                  Chip chipAll,
                                  Chip chipCNAME,
                                  ChipGroup chipGroupRecordTypes,
                                  Chip chipMX,
                                  Chip chipNS,
                                  Chip chipPTR,
                                  Chip chipSOA,
                                  Chip chipSRV,
                                  Chip chipTXT,
                                  TextInputEditText etDomain,
                                  ProgressBar progressBar,
                                  RecyclerView rvResults,
                                  TextInputLayout tilDomain,
                                  TextView tvNoResults) {
        this.rootView = rootView;
        this.btnLookup = btnLookup;
        this.chipA = chipA;
        this.chipAAAA = chipAAAA;
        this.chipAll = chipAll;
        this.chipCNAME = chipCNAME;
        this.chipGroupRecordTypes = chipGroupRecordTypes;
        this.chipMX = chipMX;
        this.chipNS = chipNS;
        this.chipPTR = chipPTR;
        this.chipSOA = chipSOA;
        this.chipSRV = chipSRV;
        this.chipTXT = chipTXT;
        this.etDomain = etDomain;
        this.progressBar = progressBar;
        this.rvResults = rvResults;
        this.tilDomain = tilDomain;
        this.tvNoResults = tvNoResults;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent only supplies layout params during inflation, because the inflater always gets
        // false. Attaching happens through addView, which throws a NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_lookup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLookupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in alphabetical order of id names, not layout order, and the first null ends
        // the block with id still set to that lookup. With chipMX and tvNoResults both missing,
        // the message names chipMX and tvNoResults is never searched for.
        missingId: {
            id = R.id.btnLookup;
            MaterialButton btnLookup = ViewBindings.findChildViewById(rootView, id);
            if (btnLookup == null) break missingId;

            id = R.id.chipA;
            Chip chipA = ViewBindings.findChildViewById(rootView, id);
            if (chipA == null) break missingId;

            id = R.id.chipAAAA;
            Chip chipAAAA = ViewBindings.findChildViewById(rootView, id);
            if (chipAAAA == null) break missingId;

            id = R.id.chipAll;
            Chip chipAll = ViewBindings.findChildViewById(rootView, id);
            if (chipAll == null) break missingId;

            id = R.id.chipCNAME;
            Chip chipCNAME = ViewBindings.findChildViewById(rootView, id);
            if (chipCNAME == null) break missingId;

            // The group is checked like any other view, while each chip is searched for from
            // rootView itself rather than from inside this group.
            id = R.id.chipGroupRecordTypes;
            ChipGroup chipGroupRecordTypes = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupRecordTypes == null) break missingId;

            id = R.id.chipMX;
            Chip chipMX = ViewBindings.findChildViewById(rootView, id);
            if (chipMX == null) break missingId;

            id = R.id.chipNS;
            Chip chipNS = ViewBindings.findChildViewById(rootView, id);
            if (chipNS == null) break missingId;

            id = R.id.chipPTR;
            Chip chipPTR = ViewBindings.findChildViewById(rootView, id);
            if (chipPTR == null) break missingId;

            id = R.id.chipSOA;
            Chip chipSOA = ViewBindings.findChildViewById(rootView, id);
            if (chipSOA == null) break missingId;

            id = R.id.chipSRV;
            Chip chipSRV = ViewBindings.findChildViewById(rootView, id);
            if (chipSRV == null) break missingId;

            id = R.id.chipTXT;
            Chip chipTXT = ViewBindings.findChildViewById(rootView, id);
            if (chipTXT == null) break missingId;

            id = R.id.etDomain;
            TextInputEditText etDomain = ViewBindings.findChildViewById(rootView, id);
            if (etDomain == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;

            id = R.id.rvResults;
            RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
            if (rvResults == null) break missingId;

            id = R.id.tilDomain;
            TextInputLayout tilDomain = ViewBindings.findChildViewById(rootView, id);
            if (tilDomain == null) break missingId;

            id = R.id.tvNoResults;
            TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResults == null) break missingId;

            // Runs only after all seventeen lookups returned non-null. A root that is not a
            // ConstraintLayout still fails here with ClassCastException.
            return new FragmentLookupBinding((ConstraintLayout) rootView,
                    btnLookup, chipA, chipAAAA, chipAll, chipCNAME, chipGroupRecordTypes,
                    chipMX, chipNS, chipPTR, chipSOA, chipSRV, chipTXT, etDomain,
                    progressBar, rvResults, tilDomain, tvNoResults);
        }

        // getResourceName converts the stored numeric id into its resource name, so the message
        // identifies the first view that was absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Holds typed references to the four views of the activity_main layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required view by id.
 * The holder is built only when all four are found; otherwise bind throws with the first missing
 * id. Callers read the public final fields and use getRoot() as the view to display.
 */
package com.draranor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranor.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * ViewBinding class for activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Set once in the constructor, and every getRoot call returns this same instance.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNav;
    public final FrameLayout fragmentContainer;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(ConstraintLayout rootView,
                                FrameLayout adContainer,
                                BottomNavigationView bottomNav,
                                FrameLayout fragmentContainer,
                                MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is always passed false, so parent only supplies layout params here and
        // attaching is done by addView below. A true attachToParent with a null parent therefore
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the view that was
        // not found. For example, with fragmentContainer absent, id is R.id.fragmentContainer, the
        // toolbar is never looked up, and that resource name goes into the message.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) break missingId;

            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) break missingId;

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even after all four lookups succeed.
            return new ActivityMainBinding((ConstraintLayout) rootView,
                    adContainer, bottomNav, fragmentContainer, toolbar);
        }

        // Fallback — should not reach here if layout is correct
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

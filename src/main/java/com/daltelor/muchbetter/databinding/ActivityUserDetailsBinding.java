/*
 * A plain view binding for the user details layout. inflate builds the view tree, and bind looks
 * up the nav host fragment container and the toolbar by ID, returning a binding that holds them
 * along with the ConstraintLayout root. A missing view is passed to ErrorReporter.report by its
 * resource name, and bind then returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityUserDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostFragment, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, which bind needs. The root is then added by hand, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. When a view is absent, the break
        // leaves id naming that view for the report below.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new ActivityUserDetailsBinding((ConstraintLayout) rootView, navHostFragment,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}

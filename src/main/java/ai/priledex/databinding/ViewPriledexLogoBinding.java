/*
 * Wraps an inflated view_priledex_logo root together with its logo button, so callers reach both
 * without searching again. bind looks for the button among the root's descendants. If the button
 * is absent it throws a NullPointerException naming the id's resource. Otherwise it casts the root
 * to ConstraintLayout, which throws ClassCastException if the root is some other type.
 */
package ai.priledex.databinding;

import ai.priledex.R;
import ai.priledex.ui.view.PriledexLogoButtonView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for view_priledex_logo: the logo view and its logo button. */
public final class ViewPriledexLogoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PriledexLogoButtonView priledexLogoButtonView;

    private ViewPriledexLogoBinding(ConstraintLayout rootView, PriledexLogoButtonView priledexLogoButtonView) {
        this.rootView = rootView;
        this.priledexLogoButtonView = priledexLogoButtonView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewPriledexLogoBinding bind(View rootView) {
        PriledexLogoButtonView button = ViewBindings.findChildViewById(rootView, R.id.priledexLogoButtonView);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.priledexLogoButtonView));
        }
        return new ViewPriledexLogoBinding((ConstraintLayout) rootView, button);
    }
}

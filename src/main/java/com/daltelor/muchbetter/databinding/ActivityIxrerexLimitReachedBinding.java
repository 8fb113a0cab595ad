/*
 * Wraps the limit-reached screen layout and exposes typed references to its close button, title,
 * subtitle, description, image and "got it" button under a ScrollView root. Both inflate overloads
 * inflate the layout unattached, add it to the parent only on request, and then pass the root to
 * bind. bind looks up each child by ID in a fixed order. At the first absent view it reports that
 * view's resource name through ErrorReporter and returns null, so callers of inflate and bind must
 * expect a null result.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

/**
 * View binding for the Ixrerex limit-reached layout. Every field is a required child, so an instance
 * exists only when all six views were found.
 */
public final class ActivityIxrerexLimitReachedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button gotItButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Private, so an instance can come only from bind, after every lookup has returned a view.
     */
    private ActivityIxrerexLimitReachedBinding(@NonNull ScrollView rootView,
                                             @NonNull ImageButton close, @NonNull TextView description, @NonNull Button gotItButton,
                                             @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.description = description;
        this.gotItButton = gotItButton;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Typed as ScrollView because bind casts the root to ScrollView. A layout with a different
        // root type would throw ClassCastException there instead of reaching this getter.
        return rootView;
    }

    public static ActivityIxrerexLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false leaves the view unattached and without layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    public static ActivityIxrerexLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // inflater returns the layout's own root rather than the parent. Attaching happens
        // separately just below.
        View root = inflater.inflate(R.layout.activity_ixrerex_limit_reached, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIxrerexLimitReachedBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID it just
        // searched for, so the code after the block knows which view was absent. For example, if
        // close is found but description is not, id equals R.id.description when control leaves
        // the block.
        missingId: {
            id = R.id.close;
            ImageButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.gotItButton;
            Button gotItButton = ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityIxrerexLimitReachedBinding((ScrollView) rootView, close, description,
                    gotItButton, image, subtitle, title);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full
        // resource name, so the report names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Returns null instead of throwing, so a layout missing any of the six views yields no
        // binding at all.
        return null;
    }
}

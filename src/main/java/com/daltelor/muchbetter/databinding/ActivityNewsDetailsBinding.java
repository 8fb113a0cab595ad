/*
 * Wraps the news-details layout and exposes typed references to a Lottie animation view, an icon
 * with its Barrier, title and message texts, and a call-to-action button under a ScrollView root.
 * Both inflate overloads inflate the layout unattached, add it to the parent only on request, and
 * pass the root to bind. bind looks up each of the six children by ID in a fixed order. It either
 * builds the holder or reports the first absent view's resource name through ErrorReporter and
 * returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityNewsDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final Button cta;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Barrier iconBarrier;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Private, so an instance can come only from bind once all six lookups have succeeded.
     */
    private ActivityNewsDetailsBinding(@NonNull ScrollView rootView,
                                       @NonNull LottieAnimationView animation, @NonNull Button cta, @NonNull ImageView icon,
                                       @NonNull Barrier iconBarrier, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.animation = animation;
        this.cta = cta;
        this.icon = icon;
        this.iconBarrier = iconBarrier;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the view stays unattached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself. Adding it
        // to the parent is a separate step.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the searched ID. For example, a
        // missing cta leaves id equal to R.id.cta for the report below.
        missingId: {
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.cta;
            Button cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconBarrier;
            // The Barrier is looked up and required like any visible view. A layout without it
            // yields no binding.
            Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
            if (iconBarrier == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ScrollView root. Any other root type throws ClassCastException
            // rather than returning null.
            return new ActivityNewsDetailsBinding((ScrollView) rootView, animation, cta, icon,
                    iconBarrier, message, title);
        }
        // Reached only through a break. getResourceName gives the readable resource name used in
        // the report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers receive null instead of an exception when any required view is absent.
        return null;
    }
}

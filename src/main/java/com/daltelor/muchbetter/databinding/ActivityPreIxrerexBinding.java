/*
 * Binds the activity_pre_ixrerex layout by looking up each child view by id under the given root.
 * inflate always inflates without attaching, optionally adds the result to the parent, and then
 * calls bind. bind fills the four fields only when every lookup succeeds; otherwise it reports the
 * resource name of the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

/**
 * View binding for activity_pre_ixrerex, with four required child views under a ConstraintLayout
 * root.
 */
public final class ActivityPreIxrerexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView scrollView;

  private ActivityPreIxrerexBinding(@NonNull ConstraintLayout rootView, @NonNull Button gotItButton,
      @NonNull ImageView image, @NonNull TextView message, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.image = image;
    this.message = message;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreIxrerexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching is never attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreIxrerexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent for layout params, while adding the
    // view stays with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pre_ixrerex, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreIxrerexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order, so if several views are missing, the earliest in this order is
    // the one reported. For example, with both image and message absent, id ends as R.id.image.
    missingId: {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityPreIxrerexBinding((ConstraintLayout) rootView, gotItButton, image, message,
          scrollView);
    }
    // getResourceName converts the numeric id into its full resource name for the text passed to
    // ErrorReporter.report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

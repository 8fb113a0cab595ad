/*
 * Wraps an inflated welcome layout so callers reach its root ConstraintLayout and four child views
 * through typed fields instead of repeated lookups. Both inflate paths end in bind. It either
 * builds the wrapper from the found views or reports the first missing id to ErrorReporter and
 * returns null, so callers must check for null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityWelcomeIdDoItLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private so every instance comes from bind, which has already checked that all four views
   * exist.
   */
  private ActivityWelcomeIdDoItLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Button gotItButton, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.gotItButton = gotItButton;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ActivityWelcomeIdDoItLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand only when attachToParent is true; parent
   * is still passed so the inflater can use it to build layout parameters.
   */
  @Nullable
  public static ActivityWelcomeIdDoItLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_id_do_it_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ActivityWelcomeIdDoItLaterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of being reported.
      return new ActivityWelcomeIdDoItLaterBinding((ConstraintLayout) rootView, description,
          gotItButton, image, title);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/name string for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

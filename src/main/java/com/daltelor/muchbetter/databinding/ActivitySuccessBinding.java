/*
 * Wraps the activity_success layout in a view binding that holds the root linear layout, a message
 * text and an image. Both inflate overloads go through bind. bind looks up each required child by
 * id, then either returns the filled binding or reports and throws for the first id it cannot
 * find.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView okImage;

  private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ImageView okImage) {
    this.rootView = rootView;
    this.message = message;
    this.okImage = okImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself only when asked; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view, so
    // both lookups share the one error path below.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_image;
      ImageView okImage = ViewBindings.findChildViewById(rootView, id);
      if (okImage == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivitySuccessBinding((LinearLayout) rootView, message, okImage);
    }
    // Turns the numeric id into its resource name so that the message names the view. The message
    // is passed to ErrorReporter.report before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get an exception rather than null when a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

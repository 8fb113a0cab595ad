/*
 * View-binding holder for the load method list item. It exposes the ConstraintLayout root and its
 * disclaimer, image, name and subtitle views. inflate creates the view from list_item_load_method
 * and passes it to bind. bind looks up the four children by id in that order and stops at the
 * first miss. On a miss it reports that id's resource name through ErrorReporter and returns null;
 * otherwise it builds the binding.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

@SuppressWarnings("unused")
public final class ListItemLoadMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ListItemLoadMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull ImageView image, @NonNull ConstraintLayout item,
      @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.image = image;
    this.item = item;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, so in that case the parent must not be null.
    View root = inflater.inflate(R.layout.list_item_load_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to reporting, with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item is the root itself rather than a child lookup, so item and getRoot() refer to the
      // same ConstraintLayout and need no id check.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ListItemLoadMethodBinding((ConstraintLayout) rootView, disclaimer, image,
          item, name, subtitle);
    }
    // Example: if disclaimer and image are found but name is not, id is R.id.name here, and the
    // subtitle lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

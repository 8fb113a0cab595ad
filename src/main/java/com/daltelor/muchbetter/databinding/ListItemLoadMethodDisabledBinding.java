/*
 * View-binding holder for the disabled variant of the load method list item. It exposes the
 * ConstraintLayout root and five children: description, disclaimer, image, name and subtitle.
 * inflate creates the view from list_item_load_method_disabled and passes it to bind. bind
 * resolves the children by id in that order and stops at the first miss. On a miss it reports that
 * id's resource name through ErrorReporter and returns null. Compared with the enabled item's
 * layout, this one must also contain a description view, or binding fails at the first step.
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
public final class ListItemLoadMethodDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root; see bind.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ListItemLoadMethodDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView disclaimer, @NonNull ImageView image,
      @NonNull ConstraintLayout item, @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.description = description;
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
  public static ListItemLoadMethodDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadMethodDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to the parent only when attachToParent is true,
    // so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_load_method_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadMethodDisabledBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump to the reporting code below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // item is the root view cast to ConstraintLayout, not a separate child, so item and
      // getRoot() return the same instance.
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

      // The root is cast to ConstraintLayout, so a view of another type throws a
      // ClassCastException here.
      return new ListItemLoadMethodDisabledBinding((ConstraintLayout) rootView, description,
          disclaimer, image, item, name, subtitle);
    }
    // Example: if description is missing, id is still R.id.description, so that name is reported
    // and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

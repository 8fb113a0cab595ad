/*
 * Binds the list_item_allowed_values layout, a LinearLayout row with one amount TextView. inflate
 * builds the row and hands it to bind, which finds amount by ID or reports that ID through
 * ErrorReporter.fail.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ListItemAllowedValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  private ListItemAllowedValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView amount) {
    this.rootView = rootView;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllowedValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllowedValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself for bind. parent, when given, supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_allowed_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllowedValuesBinding bind(@NonNull View rootView) {
    int id;
    // Only amount is required; if it is absent, id still holds R.id.amount, so the report names
    // it.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a LinearLayout.
      return new ListItemAllowedValuesBinding((LinearLayout) rootView, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * View-binding holder for the state selection list item, pairing its LinearLayout root with the
 * single state TextView. inflate creates the view from list_item_state_selection and passes it to
 * bind. bind looks up state by id and builds the binding. If the lookup fails, bind reports that
 * id's resource name through ErrorReporter and returns null.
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

@SuppressWarnings("unused")
public final class ListItemStateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView state;

  private ListItemStateSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView state) {
    this.rootView = rootView;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true, so
    // the parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStateSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, execution leaves the labeled block with id set to R.id.state for the
    // report.
    missingId: {
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException.
      return new ListItemStateSelectionBinding((LinearLayout) rootView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers receive null here rather than a binding, so they must check the result before using
    // it.
    return null;
  }
}

/*
 * View-binding holder for the limit list item, giving typed access to its LinearLayout root and
 * three TextViews: availableNow, myLimit and period. inflate builds the view from list_item_limit
 * and hands it to bind. bind looks up each view by id in a fixed order and stops at the first one
 * that is missing. On a miss it reports that id's resource name through ErrorReporter and returns
 * null instead of a binding.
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
public final class ListItemLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableNow;

  @NonNull
  public final TextView myLimit;

  @NonNull
  public final TextView period;

  private ListItemLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView availableNow,
      @NonNull TextView myLimit, @NonNull TextView period) {
    this.rootView = rootView;
    this.availableNow = availableNow;
    this.myLimit = myLimit;
    this.period = period;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the view gets its layout params. The view is added to the
    // parent separately, and only when attachToParent is true, so in that case the parent must not
    // be null.
    View root = inflater.inflate(R.layout.list_item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLimitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to error reporting while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.availableNow;
      TextView availableNow = ViewBindings.findChildViewById(rootView, id);
      if (availableNow == null) {
        break missingId;
      }

      id = R.id.myLimit;
      TextView myLimit = ViewBindings.findChildViewById(rootView, id);
      if (myLimit == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws a
      // ClassCastException.
      return new ListItemLimitBinding((LinearLayout) rootView, availableNow, myLimit,
          period);
    }
    // Example: if availableNow and myLimit are found but period is not, id is R.id.period here,
    // and its full resource name goes into the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds a notification row: a date and a message inside a LinearLayout. inflate hands the new root
 * to bind. bind finds date, then message, among the root's children. It builds the binding only
 * when both are present. On the first missing view, bind passes that view's resource name to
 * ErrorReporter.fail and then returns null.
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

/**
 * Holds the views of list_item_notification: a notification's date and message.
 */
public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  private ListItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately so the row
    // itself is returned.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so the error message names the missing view.
    int id;
    missingId: {
      id = R.id.date;
      // ViewBindings.findChildViewById searches only the root's children, not the root itself.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        // A missing date skips the message lookup, and date is the view reported.
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Both views exist at this point. The root must be a LinearLayout.
      return new ListItemNotificationBinding((LinearLayout) rootView, date, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.fail returns normally.
    return null;
  }
}

/*
 * Holds the views of the bottom_sheet_choose_method_info layout: a ScrollView root with a continue
 * button, a message and a title. bind looks up each child by id in that order and stops at the
 * first one that is absent. It then reports that view's resource name and returns null, and the
 * binding is built only when all three are found.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class BottomSheetChooseMethodInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomSheetChooseMethodInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button continueButton, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseMethodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only afterwards, when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_method_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseMethodInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the report names the view that was missing. For example,
    // if message is absent, continueButton was already found and R.id.message is the name
    // reported.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      // The cast requires the layout's root to be a ScrollView.
      return new BottomSheetChooseMethodInfoBinding((ScrollView) rootView, continueButton, message,
          title);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    return null;
  }
}

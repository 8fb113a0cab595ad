/*
 * Wraps the add_to_googlepay_button layout, whose root RelativeLayout is itself the exposed view,
 * so one object is stored as both rootView and addToGooglepayButton. inflate never attaches while
 * inflating; when attachToParent is set it adds the root to parent afterwards, then bind casts the
 * root.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class AddToGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addToGooglepayButton;

  private AddToGooglepayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addToGooglepayButton) {
    this.rootView = rootView;
    this.addToGooglepayButton = addToGooglepayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGooglepayButtonBinding bind(@NonNull View rootView) {
    // A null root is reported through ErrorReporter and yields null instead of a binding.
    if (rootView == null) {
      ErrorReporter.report(
          "rootView");
      return null;
    }
    // The cast requires the layout's root to be a RelativeLayout.
    RelativeLayout addToGooglepayButton = (RelativeLayout) rootView;

    return new AddToGooglepayButtonBinding((RelativeLayout) rootView, addToGooglepayButton);
  }
}

/*
 * Wraps the inflated card-number intro layout, whose root is a ScrollView, and hands back that
 * root through getRoot. Both inflate overloads build the view tree without attaching it and then
 * pass it to bind, so every path ends in the same cast and private constructor.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityCardNumberIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityCardNumberIntroBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardNumberIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardNumberIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the tree is added to the parent only once, by the
    // explicit addView below, before bind wraps the root.
    View root = inflater.inflate(R.layout.activity_card_number_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardNumberIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorReporter.fail("rootView");
      return null;
    }

    return new ActivityCardNumberIntroBinding((ScrollView) rootView);
  }
}

/*
 * View binding for the donate layout: a LinearLayout root holding a FrameLayout with id
 * fragment_frame and a toolbar. inflate creates the views and passes them to bind, which finds
 * both children by id and builds the binding, or throws naming the first child it can't find.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;

public final class ActivityDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDonateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentFrame,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentFrame = fragmentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The view is added below
    // only when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.activity_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // fragment_frame is checked first, so if both are absent the error names it.
    missingId: {
      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = (FrameLayout) rootView.findViewById(id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDonateBinding((LinearLayout) rootView, fragmentFrame, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

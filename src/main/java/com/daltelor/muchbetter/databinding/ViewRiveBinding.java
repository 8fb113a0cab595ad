/*
 * View-binding holder for the view_rive layout, giving typed access to its LinearLayout root and a
 * RiveAnimationView from the Rive runtime. inflate creates the view from view_rive and passes it
 * to bind. bind finds riveAnimation by id. If that lookup fails, bind reports the id's resource
 * name through ErrorReporter and returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

@SuppressWarnings("unused")
public final class ViewRiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiveAnimationView riveAnimation;

  private ViewRiveBinding(@NonNull LinearLayout rootView,
      @NonNull RiveAnimationView riveAnimation) {
    this.rootView = rootView;
    this.riveAnimation = riveAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to R.id.riveAnimation, ready for
    // the report below.
    missingId: {
      id = R.id.riveAnimation;
      RiveAnimationView riveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (riveAnimation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException.
      return new ViewRiveBinding((LinearLayout) rootView, riveAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A null result means the layout lacks the animation view, and callers must check for it
    // before use.
    return null;
  }
}

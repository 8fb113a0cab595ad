/*
 * Binds the activity_pre_sign_up layout by looking up child views by id under the root: two
 * required buttons and an optional logo. inflate inflates without attaching, optionally adds the
 * view to the parent, and hands it to bind. bind builds the binding when both buttons are found
 * and otherwise reports the first missing one.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityPreSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button logInButton;

  /**
   * Nullable because bind accepts a layout that has no logo view, so users must check it before
   * use.
   */
  @Nullable
  public final ImageView logo;

  @NonNull
  public final Button signUpButton;

  private ActivityPreSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button logInButton,
      @Nullable ImageView logo, @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.logInButton = logInButton;
    this.logo = logo;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only uses parent for layout params; the view is added by the
    // explicit addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreSignUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Only the two button lookups can leave the block early. The logo lookup never changes id or
    // breaks out, so a missing logo still yields a binding with a null logo.
    missingId: {
      id = R.id.logInButton;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      // The logo is optional in this layout.
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityPreSignUpBinding((ConstraintLayout) rootView, logInButton, logo,
          signUpButton);
    }
    // id still names the first missing button, and its resource name becomes the reported text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

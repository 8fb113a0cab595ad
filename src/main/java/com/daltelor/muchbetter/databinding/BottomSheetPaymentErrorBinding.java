/*
 * Holds the close button, help button, icon and message of the payment-error bottom sheet, rooted
 * in a ConstraintLayout. The inflate overloads inflate R.layout.bottom_sheet_payment_error and
 * hand the root to bind. bind resolves the four children in order and either builds the binding or
 * reports the first missing id through ErrorReporter.report and returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class BottomSheetPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button getHelp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private BottomSheetPaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull Button getHelp, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.getHelp = getHelp;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout params. attachToParent true then
    // adds the root explicitly, which calls addView on parent and so requires it to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The check order decides which id gets reported. If getHelp and message are both absent,
      // the break happens at getHelp and message is never looked up.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.getHelp;
      Button getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetPaymentErrorBinding((ConstraintLayout) rootView, closeButton, getHelp,
          icon, message);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

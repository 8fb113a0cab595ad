/*
 * Holds the amount, labels, done button, icon and phone number views of the payment-success bottom
 * sheet, with the ConstraintLayout root kept private behind getRoot. Inflation goes through
 * R.layout.bottom_sheet_payment_success and then bind. bind checks the six children one after
 * another and stops at the first absent one. In that case it reports that view's resource name
 * through ErrorReporter.report and returns null instead of a binding. Each field is final and
 * assigned only in the private constructor, which bind calls after every lookup has succeeded.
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

public final class BottomSheetPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView sourceDestinationLabel;

  private BottomSheetPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountLabel, @NonNull Button doneButton,
      @NonNull ImageView icon, @NonNull TextView phoneNumber,
      @NonNull TextView sourceDestinationLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.doneButton = doneButton;
    this.icon = icon;
    this.phoneNumber = phoneNumber;
    this.sourceDestinationLabel = sourceDestinationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is attached afterwards by addView
    // when attachToParent is true. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Six lookups run in field order, and the first null ends the block. For example, if
      // doneButton and icon are both missing, id holds R.id.doneButton at the break, and only that
      // name is reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sourceDestinationLabel;
      TextView sourceDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceDestinationLabel == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast assumes the inflated
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetPaymentSuccessBinding((ConstraintLayout) rootView, amount, amountLabel,
          doneButton, icon, phoneNumber, sourceDestinationLabel);
    }
    // id is the id whose lookup just failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

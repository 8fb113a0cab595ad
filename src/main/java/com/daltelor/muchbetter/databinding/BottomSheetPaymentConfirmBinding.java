/*
 * Holds direct references to the eight child views of the payment-confirmation bottom-sheet
 * layout, plus its ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds the instance only when every lookup succeeds. When a
 * lookup fails, bind turns the failing id into its resource name, passes a message to
 * ErrorReporter.report and returns null. Callers therefore receive either a binding with every
 * field filled or null. All fields are final and set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class BottomSheetPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sourceDestinationLabel;

  private BottomSheetPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountLabel, @NonNull Button confirmButton,
      @NonNull TextView message, @NonNull TextView messageLabel, @NonNull TextView phoneNumber,
      @NonNull ProgressBar progressBar, @NonNull TextView sourceDestinationLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.confirmButton = confirmButton;
    this.message = message;
    this.messageLabel = messageLabel;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.sourceDestinationLabel = sourceDestinationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so that it can supply layout params;
    // attaching is left to the explicit addView below. As a result, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing only the first one is
      // reported. For example, with both amount and message absent, id stays at R.id.amount and
      // the message names amount.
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

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sourceDestinationLabel;
      TextView sourceDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceDestinationLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetPaymentConfirmBinding((ConstraintLayout) rootView, amount, amountLabel,
          confirmButton, message, messageLabel, phoneNumber, progressBar, sourceDestinationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

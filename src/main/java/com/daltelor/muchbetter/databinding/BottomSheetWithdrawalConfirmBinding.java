/*
 * Holds references to the fifteen child views of the withdrawal-confirmation bottom sheet: paired
 * value and label text views, a title, a confirm button, a progress bar and a guideline, all under
 * a ConstraintLayout root. The inflate overloads inflate R.layout.bottom_sheet_withdrawal_confirm
 * and pass the root to bind. bind looks up each child in field order and builds the binding only
 * if every one exists. Otherwise it reports the first missing id's resource name through
 * ErrorReporter.report and returns null. The fields are final and set once, so a binding always
 * refers to the same views it was built with.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class BottomSheetWithdrawalConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView fees;

  @NonNull
  public final TextView feesLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView sortCode;

  @NonNull
  public final TextView sortCodeLabel;

  @NonNull
  public final TextView title;

  private BottomSheetWithdrawalConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView accountNumberLabel,
      @NonNull TextView amount, @NonNull Button confirmButton, @NonNull TextView fees,
      @NonNull TextView feesLabel, @NonNull Guideline guideline, @NonNull TextView name,
      @NonNull TextView nameLabel, @NonNull ProgressBar progressBar, @NonNull TextView reference,
      @NonNull TextView referenceLabel, @NonNull TextView sortCode,
      @NonNull TextView sortCodeLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.amount = amount;
    this.confirmButton = confirmButton;
    this.fees = fees;
    this.feesLabel = feesLabel;
    this.guideline = guideline;
    this.name = name;
    this.nameLabel = nameLabel;
    this.progressBar = progressBar;
    this.reference = reference;
    this.referenceLabel = referenceLabel;
    this.sortCode = sortCode;
    this.sortCodeLabel = sortCodeLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so that it can supply layout params. Attaching happens in
    // the addView below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithdrawalConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Fifteen lookups follow in field order, each assigning id first so that the break leaves
      // the failing id in place. If sortCode and title are both missing, the lookups for
      // accountNumber through referenceLabel succeed, the break comes at sortCode, and title is
      // never searched. Only sortCode's name reaches the report.
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberLabel;
      TextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fees;
      TextView fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      id = R.id.feesLabel;
      TextView feesLabel = ViewBindings.findChildViewById(rootView, id);
      if (feesLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic over the return type, so the assignment target alone fixes
      // the expected class here. A view with this id but of a different class throws
      // ClassCastException rather than returning null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.referenceLabel;
      TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.sortCode;
      TextView sortCode = ViewBindings.findChildViewById(rootView, id);
      if (sortCode == null) {
        break missingId;
      }

      id = R.id.sortCodeLabel;
      TextView sortCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortCodeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every one of the fifteen lookups has succeeded by this point. The cast still requires the
      // root itself to be a ConstraintLayout.
      return new BottomSheetWithdrawalConfirmBinding((ConstraintLayout) rootView, accountNumber,
          accountNumberLabel, amount, confirmButton, fees, feesLabel, guideline, name, nameLabel,
          progressBar, reference, referenceLabel, sortCode, sortCodeLabel, title);
    }
    // getResourceName resolves the id to its full resource name, so the report names the view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

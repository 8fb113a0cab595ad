/*
 * Declares the binding for fragment_pending_transaction, exposing five views and two bindable
 * values: a promo message string and a Transaction. Getters return the stored fields, null until
 * set, and a subclass supplies the setters that refresh the views. The static inflate and bind
 * overloads add DataBindingUtil's default component and hand off to ViewDataBinding with this
 * layout id.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.api.wallet.model.Transaction;

public abstract class FragmentPendingTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView merchantLogo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView promotionalCredit;

  /**
   * Protected so the subclass setter can write it before it requests a rebind.
   */
  @Bindable
  protected String mPromoMessage;

  @Bindable
  protected Transaction mTransaction;

  /**
   * The five views come in the order amount, from, merchantLogo, message, promotionalCredit, and
   * callers must pass them in that order.
   */
  protected FragmentPendingTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView from, ImageView merchantLogo,
      TextView message, TextView promotionalCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.from = from;
    this.merchantLogo = merchantLogo;
    this.message = message;
    this.promotionalCredit = promotionalCredit;
  }

  public abstract void setPromoMessage(@Nullable String promoMessage);

  @Nullable
  public String getPromoMessage() {
    return mPromoMessage;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree whose root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPendingTransactionBinding>inflateInternal(inflater, R.layout.fragment_pending_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingTransactionBinding>inflateInternal(inflater, R.layout.fragment_pending_transaction, root, attachToRoot, component);
  }

  public static FragmentPendingTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_pending_transaction.
    return (FragmentPendingTransactionBinding)bind(component, view, R.layout.fragment_pending_transaction);
  }
}

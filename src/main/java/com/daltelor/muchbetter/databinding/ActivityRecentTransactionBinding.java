/*
 * Declares the views of the recent-transaction screen and holds the RecentTransactionViewModel
 * bound to it, with inflate and bind entry points for R.layout.activity_recent_transaction. The
 * constructor stores each view that the subclass passes in. setModel is abstract, and getModel
 * returns whatever mModel holds. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, falling back to DataBindingUtil's
 * default component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel;

public abstract class ActivityRecentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout exchangeRateViewGroup;

  @NonNull
  public final LinearLayout feeViewGroup;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout locationPlaceholder;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout ratesAndFees;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout transactionAmountViewGroup;

  @NonNull
  public final RelativeLayout transactionDetails;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnConversion;

  @NonNull
  public final TextView txnFee;

  @NonNull
  public final TextView wrongTransaction;

  @Bindable
  protected RecentTransactionViewModel mModel;

  /**
   * The view arguments are stored unchanged in the matching fields. _localFieldCount is the number
   * of observable slots the subclass tracks.
   */
  public ActivityRecentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView date, TextView description, View divider,
      LinearLayout exchangeRateViewGroup, LinearLayout feeViewGroup, RelativeLayout footer,
      FrameLayout locationPlaceholder, FragmentContainerView map, TextView message,
      RelativeLayout ratesAndFees, TextView time, MaterialToolbar toolbar, LinearLayout topContainer,
      LinearLayout transactionAmountViewGroup, RelativeLayout transactionDetails,
      TextView txnAmount, TextView txnConversion, TextView txnFee, TextView wrongTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.divider = divider;
    this.exchangeRateViewGroup = exchangeRateViewGroup;
    this.feeViewGroup = feeViewGroup;
    this.footer = footer;
    this.locationPlaceholder = locationPlaceholder;
    this.map = map;
    this.message = message;
    this.ratesAndFees = ratesAndFees;
    this.time = time;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
    this.transactionAmountViewGroup = transactionAmountViewGroup;
    this.transactionDetails = transactionDetails;
    this.txnAmount = txnAmount;
    this.txnConversion = txnConversion;
    this.txnFee = txnFee;
    this.wrongTransaction = wrongTransaction;
  }

  /**
   * A subclass decides how a new model is stored and rebound; null is accepted.
   */
  public abstract void setModel(@Nullable RecentTransactionViewModel model);

  @Nullable
  public RecentTransactionViewModel getModel() {
    // Returns the last model a subclass stored, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root and passes it to the four-argument form along with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentTransactionBinding>inflateInternal(inflater, R.layout.activity_recent_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityRecentTransactionBinding>inflateInternal(inflater, R.layout.activity_recent_transaction, null, false, component);
  }

  public static ActivityRecentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_recent_transaction layout for this
    // cast to hold.
    return (ActivityRecentTransactionBinding)bind(component, view, R.layout.activity_recent_transaction);
  }
}

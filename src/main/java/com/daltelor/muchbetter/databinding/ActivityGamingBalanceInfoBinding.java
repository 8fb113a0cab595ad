/*
 * Declares the view holder for the gaming-balance info layout, exposing its MaterialToolbar and
 * two nullable Boolean bindable values, mHasSomeGamingBalance and mShowCannotUseForGaming. The
 * getters read the protected fields directly, while the setters are abstract and left to a
 * subclass, which writes the fields. Inflate and bind overloads route through ViewDataBinding with
 * R.layout.activity_gaming_balance_info, using the default component when none is given.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;

public abstract class ActivityGamingBalanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a boxed Boolean, so null is a distinct third state. getHasSomeGamingBalance returns
   * whatever a subclass last stored, and null before anything is stored.
   */
  @Bindable
  protected Boolean mHasSomeGamingBalance;

  @Bindable
  protected Boolean mShowCannotUseForGaming;

  public ActivityGamingBalanceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * This class never writes mHasSomeGamingBalance itself, so the getter reflects only what an
   * implementation of this setter assigns.
   */
  public abstract void setHasSomeGamingBalance(@Nullable Boolean hasSomeGamingBalance);

  @Nullable
  public Boolean getHasSomeGamingBalance() {
    return mHasSomeGamingBalance;
  }

  /**
   * Like the setter above, this one leaves storing mShowCannotUseForGaming to the subclass; null
   * is a valid argument.
   */
  public abstract void setShowCannotUseForGaming(@Nullable Boolean showCannotUseForGaming);

  @Nullable
  public Boolean getShowCannotUseForGaming() {
    return mShowCannotUseForGaming;
  }

  @NonNull
  public static ActivityGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityGamingBalanceInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityGamingBalanceInfoBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGamingBalanceInfoBinding>inflateInternal(inflater, R.layout.activity_gaming_balance_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The other inflate overloads end here or in the component-only variant, which passes a null
    // parent and false.
    return ViewDataBinding.<ActivityGamingBalanceInfoBinding>inflateInternal(inflater, R.layout.activity_gaming_balance_info, parent, attachToParent, component);
  }

  public static ActivityGamingBalanceInfoBinding bind(@NonNull View view) {
    return ActivityGamingBalanceInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamingBalanceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGamingBalanceInfoBinding)bind(component, view, R.layout.activity_gaming_balance_info);
  }
}

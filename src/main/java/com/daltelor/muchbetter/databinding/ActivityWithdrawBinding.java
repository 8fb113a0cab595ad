/*
 * Abstract binding for the withdraw screen that exposes the amount input and toolbar and holds one
 * bindable WithdrawViewModel, whose setter a subclass implements. Its inflate and bind entry
 * points hand the default or a given binding component to ViewDataBinding for the
 * activity_withdraw layout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setModel runs; getModel returns whatever the subclass stored.
   */
  @Bindable
  protected WithdrawViewModel mModel;

  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass decides which model values mark bindings dirty and trigger a rebind.
   */
  public abstract void setModel(@Nullable WithdrawViewModel model);

  @Nullable
  public WithdrawViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // For a view already inflated from activity_withdraw; the cast in the two-argument form
    // depends on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
    return (ActivityWithdrawBinding)bind(bindingComponent, view, R.layout.activity_withdraw);
  }
}

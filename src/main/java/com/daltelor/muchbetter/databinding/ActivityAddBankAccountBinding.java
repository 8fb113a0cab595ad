/*
 * Base binding for R.layout.activity_add_bank_account. It exposes the layout's toolbar and holds
 * an AddBankAccountViewModel, whose setter a subclass implements. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with this layout id. inflate(inflater) uses
 * no parent and does not attach, so the caller must add the returned root view itself.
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
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel;

public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setModel is given a model; getModel returns whatever was last stored here.
   */
  @Bindable
  protected AddBankAccountViewModel mModel;

  /**
   * Only the toolbar reaches this constructor, so no other view of the layout is held as a field
   * by this class.
   */
  public ActivityAddBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AddBankAccountViewModel model);

  @Nullable
  public AddBankAccountViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the inflated
    // view; with it true, the view is added to root.
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_add_bank_account.
    return (ActivityAddBankAccountBinding)bind(component, view, R.layout.activity_add_bank_account);
  }
}

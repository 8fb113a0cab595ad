/*
 * Declares the view fields and factory methods for R.layout.activity_set_email: a
 * TextInputEditText named amount and a MaterialToolbar. It also holds a SetEmailViewModel slot
 * that a subclass fills through the abstract setModel. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind through
 * ViewDataBinding.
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
import com.daltelor.muchbetter.domain.account.SetEmailViewModel;

public abstract class ActivitySetEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until the subclass's setModel supplies a model; getModel returns it as is.
   */
  @Bindable
  protected SetEmailViewModel mModel;

  /**
   * Both views are stored unchanged; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  public ActivitySetEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable SetEmailViewModel model);

  @Nullable
  public SetEmailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetEmailBinding>inflateInternal(inflater, R.layout.activity_set_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivitySetEmailBinding>inflateInternal(inflater, R.layout.activity_set_email, null, false, component);
  }

  public static ActivitySetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the set-email layout id and casts the result to this type.
    return (ActivitySetEmailBinding)bind(component, view, R.layout.activity_set_email);
  }
}

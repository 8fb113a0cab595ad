/*
 * Declares the binding type for the activity_bank_account layout. It holds five view references
 * and a bindable WithdrawViewModel, whose setter a subclass must supply. Its static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter ones pass DataBindingUtil.getDefaultComponent().
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel;

public abstract class ActivityBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read through getModel; only a subclass's setModel writes it.
   */
  @Bindable
  protected WithdrawViewModel mModel;

  /**
   * The view references come from the subclass's collected views, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public ActivityBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, CardView header, ImageView image, TextView sectionHeader,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.header = header;
    this.image = image;
    this.sectionHeader = sectionHeader;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable WithdrawViewModel model);

  @Nullable
  public WithdrawViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankAccountBinding>inflateInternal(inflater, R.layout.activity_bank_account, null, false, component);
  }

  /**
   * This casts the result to this type, so the view must be the root of an activity_bank_account
   * layout.
   */
  public static ActivityBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankAccountBinding)bind(component, view, R.layout.activity_bank_account);
  }
}

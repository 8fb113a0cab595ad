/*
 * Binds the currency-choice layout, exposing its currencies RecyclerView and a
 * UserProfileViewModel variable. setViewModel is abstract and left to a subclass. Each static
 * inflate and bind overload ends in ViewDataBinding with the fragment_user_details_currency
 * layout, and the overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

public abstract class FragmentUserDetailsCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currencies;

  /**
   * Defaults to null until a model is set; Bindable lets listeners on this binding be told when it
   * is replaced.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected FragmentUserDetailsCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView currencies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencies = currencies;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentUserDetailsCurrencyBinding>inflateInternal(inflater, R.layout.fragment_user_details_currency, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view tree comes back detached.
    return ViewDataBinding.<FragmentUserDetailsCurrencyBinding>inflateInternal(inflater, R.layout.fragment_user_details_currency, null, false, component);
  }

  public static FragmentUserDetailsCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailsCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds the binding for view by this layout ID; the cast assumes the view
    // came from fragment_user_details_currency.
    return (FragmentUserDetailsCurrencyBinding)bind(component, view, R.layout.fragment_user_details_currency);
  }
}

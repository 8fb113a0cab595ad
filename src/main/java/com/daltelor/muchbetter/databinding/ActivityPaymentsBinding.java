/*
 * Typed handle for the payments screen layout: it exposes nine located views as public final
 * fields, holds the bindable payments view model, and offers static factories that either inflate
 * the layout or attach to a view already inflated from it. Each factory delegates to
 * ViewDataBinding, which builds the concrete subclass for the layout and passes the located views
 * up through the constructor. setViewModel is abstract; the subclass stores the model in
 * mViewModel and schedules a rebind.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountContainer;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView footnote;

  @NonNull
  public final TextInputLayout messageContainer;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by setViewModel in the subclass; it stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; each view argument must
   * already have been located in the inflated hierarchy.
   */
  public ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountContainer, TextView balanceLabel,
      CountryCodePicker countryCodePicker, TextView footnote, TextInputLayout messageContainer,
      TextInputLayout phoneNumber, ScrollView scrollView, TextView subtitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.balanceLabel = balanceLabel;
    this.countryCodePicker = countryCodePicker;
    this.footnote = footnote;
    this.messageContainer = messageContainer;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payments layout with the given component and returns the
    // binding built for its root.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view has no parent, so the caller must place
    // getRoot() in the hierarchy itself.
    return ViewDataBinding.<ActivityPaymentsBinding>inflateInternal(inflater, R.layout.activity_payments, null, false, component);
  }

  public static ActivityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from the payments layout.
    return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
  }
}

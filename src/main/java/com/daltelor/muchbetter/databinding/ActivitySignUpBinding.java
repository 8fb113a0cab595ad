/*
 * Declares the binding type for the sign-up layout. It holds public final references to the
 * layout's views, a bindable SignUpViewModel slot, and static factories that inflate or bind
 * R.layout.activity_sign_up. Factories called without a component pass DataBindingUtil's default
 * component, and every inflate overload goes through ViewDataBinding.inflateInternal. A concrete
 * subclass supplies setViewModel and the code that pushes model values into the views.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout dataCheck;

  @NonNull
  public final TextView description;

  @NonNull
  public final View filler;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final LinearLayout tos;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch. The view
   * references arrive already resolved from the inflated layout and are fixed for the binding's
   * lifetime.
   */
  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCodePicker, LinearLayout dataCheck, TextView description, View filler,
      ConstraintLayout header, Button next, TextInputLayout phoneNumber, LinearLayout tos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.dataCheck = dataCheck;
    this.description = description;
    this.filler = filler;
    this.header = header;
    this.next = next;
    this.phoneNumber = phoneNumber;
    this.tos = tos;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and schedule a
   * rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the root argument only supplies layout params and the inflated
   * view is not added to it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout resource, so they differ only in parent,
    // attachment and component.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sign_up layout, since the result is cast to
   * this type.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}

/*
 * Declares the data-binding class for the fragment_date_of_birth layout, exposing its dob text
 * input, its next button and a bindable UserProfileViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and both bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill the component argument with
 * DataBindingUtil.getDefaultComponent(). The class is abstract: setViewModel has no body here, so
 * a concrete subclass decides how the view model is stored and applied to the views.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

public abstract class FragmentDateOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final Button next;

  @Bindable
  protected UserProfileViewModel mViewModel;

  public FragmentDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dob, Button next) {
    // _localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of observed
    // local fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dob = dob;
    this.next = next;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. Like the other overloads, it ends in inflateInternal with
    // R.layout.fragment_date_of_birth.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_date_of_birth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_date_of_birth, null, false, component);
  }

  public static FragmentDateOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce for view. The cast then
    // narrows the result to this type.
    return (FragmentDateOfBirthBinding)bind(component, view, R.layout.fragment_date_of_birth);
  }
}

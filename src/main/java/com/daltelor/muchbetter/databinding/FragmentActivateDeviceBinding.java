/*
 * Declares the binding type for the device activation layout: a typed reference to its ScrollView,
 * the fragment and view model variables with getters, and static factories that inflate
 * fragment_activate_device or bind an existing view. The setters are abstract, and the overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which
 * give the layout id to ViewDataBinding.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment;
import com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel;

public abstract class FragmentActivateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  /**
   * The getters below read these fields, so each returns null until its abstract setter has stored
   * a value.
   */
  @Bindable
  protected ActivateDeviceFragment mFragment;

  @Bindable
  protected ActivateDeviceViewModel mViewModel;

  /**
   * Receives the located ScrollView from the subclass and passes up the count of observable fields
   * that the subclass can register.
   */
  protected FragmentActivateDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setFragment(@Nullable ActivateDeviceFragment fragment);

  @Nullable
  public ActivateDeviceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ActivateDeviceViewModel viewModel);

  @Nullable
  public ActivateDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateDeviceBinding>inflateInternal(inflater, R.layout.fragment_activate_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentActivateDeviceBinding>inflateInternal(inflater, R.layout.fragment_activate_device, null, false, component);
  }

  @Deprecated
  public static FragmentActivateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_activate_device, and casts the result
    // to this binding type.
    return (FragmentActivateDeviceBinding)bind(component, view, R.layout.fragment_activate_device);
  }
}

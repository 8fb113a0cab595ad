/*
 * Gives typed access to the confirm-device-order layout's views and holds the OrderDeviceViewModel
 * bound to them, leaving setViewModel abstract for a concrete binding. Every inflate and bind
 * entry point passes this layout's ID to the ViewDataBinding helpers. They use the default binding
 * component unless a deprecated overload is given one, and the result is cast to this class.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel;

public abstract class ActivityConfirmDeviceOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel is implemented and called, so getViewModel can return null; it is
   * protected so only subclasses assign it.
   */
  @Bindable
  protected OrderDeviceViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks. Each view argument is stored as-is in the matching final field.
   */
  protected ActivityConfirmDeviceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView deviceName, TextView devicePrice,
      ImageView image, ProgressBar progress, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
    this.image = image;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderDeviceViewModel viewModel);

  @Nullable
  public OrderDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false through the deprecated two-argument overload, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this layout's ID and returns the binding for it cast to this type.
    return ViewDataBinding.<ActivityConfirmDeviceOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_device_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmDeviceOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_device_order, null, false, component);
  }

  public static ActivityConfirmDeviceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmDeviceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework chooses the binding class from the layout ID given here, so the cast holds
    // only for a view inflated from activity_confirm_device_order.
    return (ActivityConfirmDeviceOrderBinding)bind(component, view, R.layout.activity_confirm_device_order);
  }
}

/*
 * Declares the binding type for the scanner help layout and its static factories. Every inflate or
 * bind overload ends in the ViewDataBinding helpers with R.layout.activity_scanner_help, and the
 * overloads without a component argument pass DataBindingUtil's default component. The view wiring
 * itself is in ActivityScannerHelpBindingImpl, which extends this class.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityScannerHelpBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityScannerHelpBindingImpl passes 0.
   */
  protected ActivityScannerHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScannerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScannerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerHelpBinding>inflateInternal(inflater, R.layout.activity_scanner_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScannerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerHelpBinding>inflateInternal(inflater, R.layout.activity_scanner_help, null, false, component);
  }

  public static ActivityScannerHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the scanner help layout id and casts its result to this
    // type.
    return (ActivityScannerHelpBinding)bind(component, view, R.layout.activity_scanner_help);
  }
}

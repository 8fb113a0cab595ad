/*
 * Declares the view fields and the inflate and bind entry points for
 * R.layout.activity_raise_limits on top of ViewDataBinding. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. A subclass fills the five view fields through the constructor.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityRaiseLimitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * views are stored exactly as passed.
   */
  public ActivityRaiseLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView description, Button downloadButton, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.downloadButton = downloadButton;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityRaiseLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRaiseLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here even though the three-argument overload demands one. LayoutInflater
    // ignores attachToRoot when root is null.
    return ViewDataBinding.<ActivityRaiseLimitsBinding>inflateInternal(inflater, R.layout.activity_raise_limits, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaiseLimitsBinding>inflateInternal(inflater, R.layout.activity_raise_limits, null, false, component);
  }

  public static ActivityRaiseLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaiseLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_raise_limits layout for this cast
    // to hold.
    return (ActivityRaiseLimitsBinding)bind(component, view, R.layout.activity_raise_limits);
  }
}

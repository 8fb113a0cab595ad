/*
 * Holds the data-binding view references for the activity_pre_id_verify layout: five final view
 * fields and a bindable IdVerifyViewModel slot. The static inflate and bind methods pass the
 * layout id and a binding component to the ViewDataBinding base, which returns the binding
 * instance. Subclasses must implement setIdVerifyViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public abstract class ActivityPreIdVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button doItLaterButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button verifyMeButton;

  /**
   * Protected so that a subclass setter can assign it. It may be null and is read on each rebind.
   */
  @Bindable
  protected IdVerifyViewModel mIdVerifyViewModel;

  /**
   * The base receives _localFieldCount to size its observable slots. The five views are stored as
   * given and must come from the inflated layout.
   */
  public ActivityPreIdVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView description, Button doItLaterButton, ImageView image,
      Button verifyMeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.doItLaterButton = doItLaterButton;
    this.image = image;
    this.verifyMeButton = verifyMeButton;
  }

  public abstract void setIdVerifyViewModel(@Nullable IdVerifyViewModel idVerifyViewModel);

  @Nullable
  public IdVerifyViewModel getIdVerifyViewModel() {
    return mIdVerifyViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component and forwards attachToRoot
   * unchanged.
   */
  @NonNull
  public static ActivityPreIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityPreIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreIdVerifyBinding>inflateInternal(inflater, R.layout.activity_pre_id_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreIdVerifyBinding>inflateInternal(inflater, R.layout.activity_pre_id_verify, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_pre_id_verify, using the default
   * component.
   */
  @NonNull
  public static ActivityPreIdVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_pre_id_verify.
   */
  @NonNull
  @Deprecated
  public static ActivityPreIdVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreIdVerifyBinding)bind(component, view, R.layout.activity_pre_id_verify);
  }
}

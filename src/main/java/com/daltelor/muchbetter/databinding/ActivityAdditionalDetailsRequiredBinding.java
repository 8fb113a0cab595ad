/*
 * Declares the binding type for the additional-details-required layout. It exposes the back and
 * continue buttons and holds two bindable view models for a concrete subclass to bind. The static
 * inflate and bind overloads all resolve to R.layout.activity_additional_details_required. Where
 * no component is given, they use DataBindingUtil.getDefaultComponent().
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

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public abstract class ActivityAdditionalDetailsRequiredBinding extends ViewDataBinding {

  @NonNull
  public final Button back;

  @NonNull
  public final Button continueButton;

  @Bindable
  protected AdditionalDetailsRequiredViewModel mDetailsViewModel;

  @Bindable
  protected IdVerifyViewModel mIdVerifyViewModel;

  /**
   * The buttons are supplied by the concrete subclass after mapping the inflated views, and are
   * final once set.
   */
  public ActivityAdditionalDetailsRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, Button continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueButton = continueButton;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; the getter only returns
   * the stored field.
   */
  public abstract void setDetailsViewModel(
      @Nullable AdditionalDetailsRequiredViewModel detailsViewModel);

  @Nullable
  public AdditionalDetailsRequiredViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setIdVerifyViewModel(@Nullable IdVerifyViewModel idVerifyViewModel);

  @Nullable
  public IdVerifyViewModel getIdVerifyViewModel() {
    return mIdVerifyViewModel;
  }

  @NonNull
  public static ActivityAdditionalDetailsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdditionalDetailsRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDetailsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalDetailsRequiredBinding>inflateInternal(inflater, R.layout.activity_additional_details_required, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDetailsRequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalDetailsRequiredBinding>inflateInternal(inflater, R.layout.activity_additional_details_required, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalDetailsRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDetailsRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for view is of another class.
    return (ActivityAdditionalDetailsRequiredBinding)bind(component, view, R.layout.activity_additional_details_required);
  }
}

/*
 * Base binding for the activity_request_card layout. It exposes the pinNumber field and the
 * toolbar and keeps the RequestCardViewModel bound to them. Its static inflate and bind helpers
 * all reach ViewDataBinding with that layout id and, unless a component is passed, the default
 * binding component. Subclasses supply setViewModel.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.card.RequestCardViewModel;

public abstract class ActivityRequestCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText pinNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected RequestCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; the two views
   * arrive already located in the inflated layout.
   */
  protected ActivityRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText pinNumber, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinNumber = pinNumber;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RequestCardViewModel viewModel);

  @Nullable
  public RequestCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityRequestCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return (ActivityRequestCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_card, null, false, component);
  }

  public static ActivityRequestCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one; the cast assumes
    // the view came from activity_request_card.
    return (ActivityRequestCardBinding)bind(component, view, R.layout.activity_request_card);
  }
}

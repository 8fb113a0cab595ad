/*
 * Ties the activity_top_up layout to a data binding that exposes an amount field, three
 * suggested-amount buttons and a toolbar, plus a TopUpViewModel slot. The static inflate and bind
 * overloads pass this layout's id to the data binding library, which builds the concrete binding.
 * The non-deprecated overloads supply the default binding component. The model is written only
 * through the abstract setter, and getViewModel returns whatever was last set, or null before any
 * set.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel;

public abstract class ActivityTopUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button suggestedAmount1;

  @NonNull
  public final Button suggestedAmount2;

  @NonNull
  public final Button suggestedAmount3;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bindable, so subclasses can announce a change to it as a property change after storing a new
   * value.
   */
  @Bindable
  protected TopUpViewModel mViewModel;

  public ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, Button suggestedAmount1, Button suggestedAmount2,
      Button suggestedAmount3, MaterialToolbar toolbar) {
    // The views arrive already located; the constructor only keeps references to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.suggestedAmount1 = suggestedAmount1;
    this.suggestedAmount2 = suggestedAmount2;
    this.suggestedAmount3 = suggestedAmount3;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are responsible for storing the model and scheduling a refresh of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  @Nullable
  public TopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopUpBinding>inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached for the caller to add.
    return ViewDataBinding.<ActivityTopUpBinding>inflateInternal(inflater, R.layout.activity_top_up, null, false, component);
  }

  public static ActivityTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must have been inflated from activity_top_up for the cast to this binding
    // type to hold.
    return (ActivityTopUpBinding)bind(component, view, R.layout.activity_top_up);
  }
}

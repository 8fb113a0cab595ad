/*
 * Ties the activity_support layout to a data binding that exposes a frame container and a toolbar
 * and holds no view model. All inflate and bind overloads pass this layout's id to the data
 * binding library, which builds the concrete binding. The plain overloads supply the default
 * binding component, while the deprecated ones accept a component chosen by the caller.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * The binding only holds this container; nothing in the binding writes to it.
   */
  @NonNull
  public final FrameLayout chatFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatFragmentContainer, MaterialToolbar toolbar) {
    // The subclass passes 0 for the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFragmentContainer = chatFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_support for the cast to this type to hold.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}

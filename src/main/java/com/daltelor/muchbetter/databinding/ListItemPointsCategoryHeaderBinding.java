/*
 * Inflates or binds the list_item_points_category_header layout into a data-binding object of this
 * abstract type. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart passes the layout id to ViewDataBinding.inflateInternal or to the base bind method,
 * and whichever binding the layout maps to is returned.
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

public abstract class ListItemPointsCategoryHeaderBinding extends ViewDataBinding {
  /**
   * Hands the binding component, the root view and the number of observed local fields straight to
   * ViewDataBinding.
   */
  protected ListItemPointsCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPointsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPointsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPointsCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_points_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPointsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPointsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not attached, and the root's XML
    // layout_ attributes are not turned into layout params, since no parent exists to create them.
    return ViewDataBinding.<ListItemPointsCategoryHeaderBinding>inflateInternal(inflater, R.layout.list_item_points_category_header, null, false, component);
  }

  public static ListItemPointsCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPointsCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ListItemPointsCategoryHeaderBinding)bind(component, view, R.layout.list_item_points_category_header);
  }
}

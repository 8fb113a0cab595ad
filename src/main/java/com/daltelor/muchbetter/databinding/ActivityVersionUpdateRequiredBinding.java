/*
 * Declares the typed binding for the version-update layout, with two bindable values: a formatted
 * cut-off date and a force flag. Subclasses store and render these through the abstract setters.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind against
 * R.layout.activity_version_update_required; the overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityVersionUpdateRequiredBinding extends ViewDataBinding {
  /**
   * Holds the last value given to the setter so the getter can return it; null is accepted.
   */
  @Bindable
  protected String mFormattedCutOffDate;

  @Bindable
  protected Boolean mIsForce;

  public ActivityVersionUpdateRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFormattedCutOffDate(String formattedCutOffDate);

  public String getFormattedCutOffDate() {
    return mFormattedCutOffDate;
  }

  public abstract void setIsForce(Boolean isForce);

  public Boolean getIsForce() {
    return mIsForce;
  }

  /**
   * Passes root and attachToRoot through, so the caller decides the parent and whether the view is
   * added to it.
   */
  public static ActivityVersionUpdateRequiredBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateRequiredBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityVersionUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_version_update_required, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityVersionUpdateRequiredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateRequiredBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityVersionUpdateRequiredBinding>inflateInternal(inflater, R.layout.activity_version_update_required, null, false, bindingComponent);
  }

  public static ActivityVersionUpdateRequiredBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionUpdateRequiredBinding bind(View view, Object bindingComponent) {
    // The cast assumes view was inflated from activity_version_update_required.
    return (ActivityVersionUpdateRequiredBinding)bind(bindingComponent, view, R.layout.activity_version_update_required);
  }
}

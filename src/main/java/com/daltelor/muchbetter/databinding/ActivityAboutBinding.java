/*
 * Base binding for R.layout.activity_about. It exposes the layout's description, legal button,
 * toolbar and version views as fields and holds the version number, whose setter a subclass
 * supplies. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Callers set the
 * version number after inflating, so the subclass can refresh the version text.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button legal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Holds the value stored by the setVersionNumber implementation and is null until one is set;
   * getVersionNumber returns it unchanged.
   */
  @Bindable
  protected String mVersionNumber;

  /**
   * The subclass passes in the views it found in the inflated layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button legal, MaterialToolbar toolbar, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.legal = legal;
    this.toolbar = toolbar;
    this.version = version;
  }

  public abstract void setVersionNumber(@Nullable String versionNumber);

  @Nullable
  public String getVersionNumber() {
    return mVersionNumber;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

/*
 * Declares the binding type for the account screen layout: typed references to five of its views,
 * three bindable variables (the view model, the fragment and the biometric prompt helper) with
 * getters, and static factories that inflate fragment_account or bind an existing view. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, and those hand the layout id to ViewDataBinding. The setters are abstract,
 * so storing a variable and scheduling a rebind is left to the concrete subclass.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.account.AccountFragment;
import com.daltelor.muchbetter.domain.account.AccountViewModel;
import com.daltelor.muchbetter.util.BiometricPromptManager;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial biometricsSwitch;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final SwitchMaterial notificationSoundSwitch;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextView shortcut;

  /**
   * The getters below read these fields, so each returns null until its setter has been called.
   */
  @Bindable
  protected AccountViewModel mModel;

  @Bindable
  protected AccountFragment mFragment;

  @Bindable
  protected BiometricPromptManager.Companion mBiometricsManager;

  /**
   * Receives views that the subclass has already located, and passes up the count of observable
   * fields that the subclass can register.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial biometricsSwitch, TextView emailTitle, SwitchMaterial notificationSoundSwitch,
      SwitchMaterial notificationSwitch, TextView shortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricsSwitch = biometricsSwitch;
    this.emailTitle = emailTitle;
    this.notificationSoundSwitch = notificationSoundSwitch;
    this.notificationSwitch = notificationSwitch;
    this.shortcut = shortcut;
  }

  public abstract void setModel(@Nullable AccountViewModel model);

  @Nullable
  public AccountViewModel getModel() {
    return mModel;
  }

  public abstract void setFragment(@Nullable AccountFragment fragment);

  @Nullable
  public AccountFragment getFragment() {
    return mFragment;
  }

  public abstract void setBiometricsManager(
      @Nullable BiometricPromptManager.Companion biometricsManager);

  @Nullable
  public BiometricPromptManager.Companion getBiometricsManager() {
    return mBiometricsManager;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and returns the binding attached to the
    // new view tree.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this
    // binding type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}

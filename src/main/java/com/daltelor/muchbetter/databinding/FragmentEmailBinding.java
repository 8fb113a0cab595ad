/*
 * Declares the typed handle for the e-mail layout: public references to its description text, icon
 * and switch, the bindable view model, and static inflate and bind helpers. Each helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_email, and the concrete subclass
 * supplies setViewModel and the update logic.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailMarketingDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialSwitch toggle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses.
   */
  public FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailMarketingDescription, ImageView icon, MaterialSwitch toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailMarketingDescription = emailMarketingDescription;
    this.icon = icon;
    this.toggle = toggle;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is attached nowhere.
    return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on that view coming from fragment_email.
    return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
  }
}

/*
 * Holds the data-binding view references for the activity_privacy_nudge layout: twelve final view
 * fields, including two MaterialSwitch views and a MaterialToolbar, plus a bindable
 * PrivacyViewModel slot. The static inflate and bind methods pass the layout id and a binding
 * component to the ViewDataBinding base, which returns the binding instance. Subclasses must
 * implement setViewModel, and getViewModel returns whatever was last stored.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.account.PrivacyViewModel;

public abstract class ActivityPrivacyNudgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailMarketingDescription;

  @NonNull
  public final TextView emailMarketingTitle;

  @NonNull
  public final MaterialSwitch emailToggle;

  @NonNull
  public final Button enableNotifications;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final TextView pushMarketingDescription;

  @NonNull
  public final TextView pushMarketingTitle;

  @NonNull
  public final MaterialSwitch pushToggle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so that a subclass's setViewModel can assign it. It may be null.
   */
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * _localFieldCount goes to the base to size its observable slots. The twelve views are stored in
   * parameter order, and each must be the matching view from the inflated layout.
   */
  public ActivityPrivacyNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView emailIcon, TextView emailMarketingDescription,
      TextView emailMarketingTitle, MaterialSwitch emailToggle, Button enableNotifications,
      ImageView pushIcon, TextView pushMarketingDescription, TextView pushMarketingTitle,
      MaterialSwitch pushToggle, TextView subtitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.emailIcon = emailIcon;
    this.emailMarketingDescription = emailMarketingDescription;
    this.emailMarketingTitle = emailMarketingTitle;
    this.emailToggle = emailToggle;
    this.enableNotifications = enableNotifications;
    this.pushIcon = pushIcon;
    this.pushMarketingDescription = pushMarketingDescription;
    this.pushMarketingTitle = pushMarketingTitle;
    this.pushToggle = pushToggle;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new model marks the binding for rebind.
   */
  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  /**
   * Returns the stored model without any check, so it is null until setViewModel runs.
   */
  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component and passes attachToRoot through unchanged.
   */
  @NonNull
  public static ActivityPrivacyNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPrivacyNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, with the same layout id, so they all
   * produce the same kind of binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyNudgeBinding>inflateInternal(inflater, R.layout.activity_privacy_nudge, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyNudgeBinding>inflateInternal(inflater, R.layout.activity_privacy_nudge, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_privacy_nudge, using the default component.
   */
  @NonNull
  public static ActivityPrivacyNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_privacy_nudge.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyNudgeBinding)bind(component, view, R.layout.activity_privacy_nudge);
  }
}

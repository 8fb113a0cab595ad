/*
 * Declares the views and the @Bindable view model for the invite screen's binding, leaving
 * setViewModel and the binding logic to a concrete subclass. The static inflate and bind methods
 * all funnel into data binding's inflateInternal or bind with R.layout.activity_invite. When no
 * component is given they use the default binding component, so the data binding setup picks the
 * concrete class rather than this code naming it.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.invite.InviteViewModel;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refereeDescription;

  @NonNull
  public final TextView referrerDescription;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected InviteViewModel mViewModel;

  /**
   * The superclass receives the number of observed local fields; the view arguments arrive already
   * resolved from the mapped bindings array.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ProgressBar progressBar, TextView refereeDescription,
      TextView referrerDescription, ScrollView scrollView, Button shareButton, TextView subtitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.refereeDescription = refereeDescription;
    this.referrerDescription = referrerDescription;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, so no container's layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_invite under root, attaching it only when
    // attachToRoot is true, and returns the binding that the given component's setup creates for
    // that layout.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view was inflated from
    // R.layout.activity_invite.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}

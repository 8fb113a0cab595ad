/*
 * Declares the data-binding holder for the limits screen: a ViewPager2 pager, a TabLayout, a
 * MaterialToolbar and a bindable LimitsViewModel slot. The generated subclass supplies the
 * behaviour; this class fixes the public fields and the factory methods. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_limits. Both bind overloads go
 * through ViewDataBinding.bind with the same layout. The shorter overloads fill in
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.more.LimitsViewModel;

public abstract class ActivityLimitsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel and read back through getViewModel. It is
   * protected so the implementation can assign it directly.
   */
  @Bindable
  protected LimitsViewModel mViewModel;

  public ActivityLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabs, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. A null model leaves
   * the raise-limits button, pager and tabs hidden, because every derived flag then falls back to
   * false or zero.
   */
  public abstract void setViewModel(@Nullable LimitsViewModel viewModel);

  @Nullable
  public LimitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the other overloads, differing only in that the default binding component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLimitsBinding>inflateInternal(inflater, R.layout.activity_limits, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLimitsBinding>inflateInternal(inflater, R.layout.activity_limits, null, false, component);
  }

  public static ActivityLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.activity_limits, since
    // ViewDataBinding.bind resolves the binding class from that layout ID.
    return (ActivityLimitsBinding)bind(component, view, R.layout.activity_limits);
  }
}

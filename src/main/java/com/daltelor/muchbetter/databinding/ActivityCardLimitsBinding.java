/*
 * Declares the binding for the card limits screen. It holds the layout's list, progress bar, tab
 * row and toolbar as public fields, plus a view model that subclasses bind through setViewModel.
 * Every static inflate and bind factory resolves R.layout.activity_card_limits, and the overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel;

public abstract class ActivityCardLimitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView limitPeriodList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected CardLimitsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views are
   * located by the subclass and passed in.
   */
  public ActivityCardLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView limitPeriodList, ProgressBar progress, TabLayout tabs,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitPeriodList = limitPeriodList;
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CardLimitsViewModel viewModel);

  @Nullable
  public CardLimitsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityCardLimitsBinding>inflateInternal(inflater, R.layout.activity_card_limits, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitsBinding>inflateInternal(inflater, R.layout.activity_card_limits, root, attachToRoot, component);
  }

  public static ActivityCardLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind, which expects view to be the root of an
    // activity_card_limits layout.
    return (ActivityCardLimitsBinding)bind(component, view, R.layout.activity_card_limits);
  }
}

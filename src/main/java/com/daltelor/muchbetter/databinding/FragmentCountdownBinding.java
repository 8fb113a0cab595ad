/*
 * Holds the seven views of the fragment_countdown layout together with a PointsViewModel slot. The
 * views are a card container, a header row, a title, an icon, the points and description text, and
 * a find-out-more button. Static inflate overloads create the layout, and bind overloads wrap an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. Subclasses supply setViewModel, and getViewModel
 * returns whatever is in mViewModel.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.points.PointsViewModel;

public abstract class FragmentCountdownBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView countdownContainer;

  @NonNull
  public final LinearLayout countdownTimerHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button findOutMoreButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView points;

  /**
   * Bindable slot read by getViewModel; it stays null until a subclass stores a view model.
   */
  @Bindable
  protected PointsViewModel mViewModel;

  /**
   * Views arrive already looked up and are kept as public final fields, so callers reach them
   * directly.
   */
  protected FragmentCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView countdownContainer, LinearLayout countdownTimerHeader, TextView description,
      Button findOutMoreButton, TextView headerTitle, ImageView icon, TextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownContainer = countdownContainer;
    this.countdownTimerHeader = countdownTimerHeader;
    this.description = description;
    this.findOutMoreButton = findOutMoreButton;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.points = points;
  }

  public abstract void setViewModel(@Nullable PointsViewModel viewModel);

  @Nullable
  public PointsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountdownBinding>inflateInternal(inflater, R.layout.fragment_countdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentCountdownBinding>inflateInternal(inflater, R.layout.fragment_countdown, null, false, component);
  }

  public static FragmentCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the fragment_countdown layout instead of inflating a new
    // one.
    return (FragmentCountdownBinding)bind(component, view, R.layout.fragment_countdown);
  }
}

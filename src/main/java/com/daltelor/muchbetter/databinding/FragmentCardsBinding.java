/*
 * Holds the container and tabs views of the fragment_cards layout and the bindable Boolean
 * mIsDevicesVisible, with static factories that inflate or bind that layout. The overloads without
 * a component use DataBindingUtil.getDefaultComponent, and the subclass implements
 * setIsDevicesVisible.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;

public abstract class FragmentCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabs;

  /**
   * A boxed Boolean, so it can be null before anything is set. getIsDevicesVisible returns it as
   * is.
   */
  @Bindable
  protected Boolean mIsDevicesVisible;

  protected FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabs = tabs;
  }

  public abstract void setIsDevicesVisible(@Nullable Boolean isDevicesVisible);

  @Nullable
  public Boolean getIsDevicesVisible() {
    return mIsDevicesVisible;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_cards rather than inflating one.
   */
  public static FragmentCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardsBinding)bind(component, view, R.layout.fragment_cards);
  }
}

/*
 * Declares the typed views and the two bindable variables of the fragment_card layout, plus static
 * factories that create or attach a binding for it. Each inflate and bind overload without a
 * component falls back to DataBindingUtil.getDefaultComponent and ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_card. Subclasses supply
 * setViewModel and setFragment, whose values getViewModel and getFragment read back from
 * mViewModel and mFragment.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.card.CardFragment;
import com.daltelor.muchbetter.domain.card.CardViewModel;

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumberSet1;

  @NonNull
  public final TextView cardNumberSet2;

  @NonNull
  public final TextView cardNumberSet3;

  @NonNull
  public final TextView cardNumberSet4;

  @NonNull
  public final LinearLayout cvvContainer;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final TextView name;

  /**
   * Written only by the subclass setter. It is null until a view model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CardViewModel mViewModel;

  /**
   * Null until setFragment runs in a subclass.
   */
  @Bindable
  protected CardFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already looked up and stay fixed for the life of the binding.
   */
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardNumberSet1, TextView cardNumberSet2,
      TextView cardNumberSet3, TextView cardNumberSet4, LinearLayout cvvContainer,
      TextView expiry, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardNumberSet1 = cardNumberSet1;
    this.cardNumberSet2 = cardNumberSet2;
    this.cardNumberSet3 = cardNumberSet3;
    this.cardNumberSet4 = cardNumberSet4;
    this.cvvContainer = cvvContainer;
    this.expiry = expiry;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable CardViewModel viewModel);

  public abstract void setFragment(@Nullable CardFragment fragment);

  @Nullable
  public CardViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CardFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_card instead of inflating a new one, and casts the
   * result to this type.
   */
  public static FragmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
  }
}

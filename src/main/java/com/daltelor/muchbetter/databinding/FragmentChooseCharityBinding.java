/*
 * Declares the typed views of the fragment_choose_charity layout (the next button, recycler view,
 * tabs, title and its card) and the bindable DonateViewModel. It also provides static factories
 * that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent, and every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_choose_charity. The subclass implements setViewModel, which fills
 * mViewModel for getViewModel to return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.charity.DonateViewModel;

public abstract class FragmentChooseCharityBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView titleCard;

  /**
   * Null until setViewModel runs in the subclass.
   */
  @Bindable
  protected DonateViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The five views are final and set once
   * here.
   */
  protected FragmentChooseCharityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, RecyclerView recyclerView, TabLayout tabs, TextView title,
      MaterialCardView titleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.title = title;
    this.titleCard = titleCard;
  }

  public abstract void setViewModel(@Nullable DonateViewModel viewModel);

  @Nullable
  public DonateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root. False uses root only for layout parameters.
   */
  @NonNull
  public static FragmentChooseCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCharityBinding>inflateInternal(inflater, R.layout.fragment_choose_charity, root, attachToRoot, component);
  }

  /**
   * No parent: the view is inflated detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentChooseCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCharityBinding>inflateInternal(inflater, R.layout.fragment_choose_charity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentChooseCharityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCharityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseCharityBinding)bind(component, view, R.layout.fragment_choose_charity);
  }
}

/*
 * Declares the typed handle for the bottom_sheet_choose_method layout: a RecyclerView field, the
 * bound ChooseMethodViewModel and static factories. The inflate overloads without a component
 * supply DataBindingUtil's default component and delegate to the overloads that take one, and
 * those call inflateInternal with the layout id. bind likewise passes the default component and
 * casts what the base class returns for that layout. BottomSheetChooseMethodBindingImpl implements
 * setViewModel by storing the model and requesting a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.topup.ChooseMethodViewModel;

public abstract class BottomSheetChooseMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the setViewModel implementation and read back by getViewModel. It stays null until
   * a model is set.
   */
  @Bindable
  protected ChooseMethodViewModel mViewModel;

  public BottomSheetChooseMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the implementation tracks, which
    // BottomSheetChooseMethodBindingImpl passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChooseMethodViewModel viewModel);

  @Nullable
  public ChooseMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetChooseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetChooseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChooseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to bottom_sheet_choose_method.
    return ViewDataBinding.<BottomSheetChooseMethodBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetChooseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChooseMethodBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_method, null, false, component);
  }

  public static BottomSheetChooseMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChooseMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_choose_method.
    return (BottomSheetChooseMethodBinding)bind(component, view, R.layout.bottom_sheet_choose_method);
  }
}

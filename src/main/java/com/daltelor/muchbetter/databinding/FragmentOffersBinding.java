/*
 * Declares the public face of the fragment_offers data binding: the recycler view and a bindable
 * OffersViewModel slot. The static factories inflate or bind through ViewDataBinding with the
 * default component. That machinery builds the concrete FragmentOffersBindingImpl for this layout,
 * and the factories return it typed as this class. Callers set the view model with setViewModel
 * and read it back with getViewModel.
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
import com.daltelor.muchbetter.domain.offers.OffersViewModel;

/**
 * Binding of fragment_offers: the offers list and the OffersViewModel variable.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 0.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the concrete binding from the layout id. attachToRoot behaves as in
    // LayoutInflater, and the default DataBindingComponent applies.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_offers view. The cast holds because the layout id selects
    // FragmentOffersBindingImpl.
    return (FragmentOffersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offers);
  }
}

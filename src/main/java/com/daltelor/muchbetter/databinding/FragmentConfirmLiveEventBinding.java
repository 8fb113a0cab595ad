/*
 * Declares the view fields and model slot for the fragment_confirm_live_event layout and provides
 * the static ways to create it. The inflate overloads build a new view tree, and the bind
 * overloads attach to an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate, so all creation ends in inflateInternal or
 * ViewDataBinding.bind for this layout id. Subclasses supply setModel.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsViewModel;

public abstract class FragmentConfirmLiveEventBinding extends ViewDataBinding {
  @NonNull
  public final Button buyNow;

  @NonNull
  public final Button findOutMore;

  @NonNull
  public final ImageView image;

  @Bindable
  protected LiveEventsViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and the three views come
   * from the subclass's mapped view array.
   */
  protected FragmentConfirmLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyNow, Button findOutMore, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.findOutMore = findOutMore;
    this.image = image;
  }

  public abstract void setModel(@Nullable LiveEventsViewModel model);

  @Nullable
  public LiveEventsViewModel getModel() {
    // Returns the last model stored in mModel, or null before one is set.
    return mModel;
  }

  @NonNull
  public static FragmentConfirmLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<FragmentConfirmLiveEventBinding>inflateInternal(inflater, R.layout.fragment_confirm_live_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentConfirmLiveEventBinding>inflateInternal(inflater, R.layout.fragment_confirm_live_event, null, false, component);
  }

  public static FragmentConfirmLiveEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmLiveEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmLiveEventBinding)bind(component, view, R.layout.fragment_confirm_live_event);
  }
}

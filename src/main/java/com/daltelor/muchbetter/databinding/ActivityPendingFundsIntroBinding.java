/*
 * Holds the data-binding view references for the activity_pending_funds_intro layout: six final
 * view fields and a bindable IdVerifyViewModel slot. The static inflate and bind methods pass the
 * layout id and a binding component to the ViewDataBinding base, which returns the binding
 * instance. Subclasses must implement setIdVerifyViewModel; the getter here only returns the
 * stored field.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public abstract class ActivityPendingFundsIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button doItLaterButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Protected so that a subclass's setIdVerifyViewModel can assign it; it may be null, and the
   * bindings read it on each rebind.
   */
  @Bindable
  protected IdVerifyViewModel mIdVerifyViewModel;

  /**
   * _localFieldCount tells the base how many observable slots a subclass may register. The view
   * arguments are stored as given, so they must be the views taken from the inflated layout.
   */
  public ActivityPendingFundsIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button doItLaterButton, ImageView image,
      Button startButton, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doItLaterButton = doItLaterButton;
    this.image = image;
    this.startButton = startButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setIdVerifyViewModel(@Nullable IdVerifyViewModel idVerifyViewModel);

  @Nullable
  public IdVerifyViewModel getIdVerifyViewModel() {
    return mIdVerifyViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component and passes
   * attachToRoot through unchanged.
   */
  @NonNull
  public static ActivityPendingFundsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityPendingFundsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingFundsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingFundsIntroBinding>inflateInternal(inflater, R.layout.activity_pending_funds_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPendingFundsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingFundsIntroBinding>inflateInternal(inflater, R.layout.activity_pending_funds_intro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pending_funds_intro. The cast in the component
   * overload assumes the view came from that layout.
   */
  @NonNull
  public static ActivityPendingFundsIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingFundsIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPendingFundsIntroBinding)bind(component, view, R.layout.activity_pending_funds_intro);
  }
}

/*
 * Declares the binding for fragment_passcode_login_promo, exposing its image view and three
 * bindable values: the fragment, showError and showLoader. Getters return the stored fields, which
 * stay null until a setter runs, while the setters are left to a subclass that refreshes the
 * views. The static inflate and bind overloads fill in DataBindingUtil's default component and
 * hand off to ViewDataBinding with this layout id.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.PasscodeLoginPromoFragment;

public abstract class FragmentPasscodeLoginPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Protected so the subclass setters can write it directly before they request a rebind.
   */
  @Bindable
  protected PasscodeLoginPromoFragment mFragment;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed-field slots
   * the subclass uses.
   */
  protected FragmentPasscodeLoginPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setFragment(@Nullable PasscodeLoginPromoFragment fragment);

  @Nullable
  public PasscodeLoginPromoFragment getFragment() {
    return mFragment;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentPasscodeLoginPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasscodeLoginPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeLoginPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the root's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentPasscodeLoginPromoBinding>inflateInternal(inflater, R.layout.fragment_passcode_login_promo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPasscodeLoginPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentPasscodeLoginPromoBinding>inflateInternal(inflater, R.layout.fragment_passcode_login_promo, root, attachToRoot, component);
  }

  public static FragmentPasscodeLoginPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasscodeLoginPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_passcode_login_promo.
    return (FragmentPasscodeLoginPromoBinding)bind(component, view, R.layout.fragment_passcode_login_promo);
  }
}

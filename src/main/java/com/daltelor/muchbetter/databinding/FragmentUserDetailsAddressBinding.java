/*
 * Declares the data-binding base for the fragment_user_details_address layout, holding the
 * UserProfileViewModel that the layout's expressions read. Subclasses implement setViewModel. The
 * static factories all route through ViewDataBinding's inflateInternal or bind with
 * fragment_user_details_address, and the overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

public abstract class FragmentUserDetailsAddressBinding extends ViewDataBinding {
  @Bindable
  protected UserProfileViewModel mViewModel;

  public FragmentUserDetailsAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailsAddressBinding>inflateInternal(inflater, R.layout.fragment_user_details_address, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentUserDetailsAddressBinding>inflateInternal(inflater, R.layout.fragment_user_details_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view; the cast assumes the view was
    // inflated from this layout.
    return (FragmentUserDetailsAddressBinding)bind(component, view, R.layout.fragment_user_details_address);
  }
}

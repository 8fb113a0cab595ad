/*
 * Declares the data-binding base for the fragment_user_details_full_name layout: five
 * TextInputEditText fields for names and a tax number, a next button, and the UserProfileViewModel
 * that layout expressions read. A subclass passes the views into the constructor and implements
 * setViewModel. The static inflate and bind methods all reach ViewDataBinding with
 * fragment_user_details_full_name, supplying DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

public abstract class FragmentUserDetailsFullNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputEditText patronymicName;

  @NonNull
  public final TextInputEditText secondName;

  @NonNull
  public final TextInputEditText taxNumber;

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored as given, so a caller must pass them in this parameter order.
   */
  public FragmentUserDetailsFullNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText firstName, TextInputEditText lastName, Button next,
      TextInputEditText patronymicName, TextInputEditText secondName,
      TextInputEditText taxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.lastName = lastName;
    this.next = next;
    this.patronymicName = patronymicName;
    this.secondName = secondName;
    this.taxNumber = taxNumber;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailsFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailsFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailsFullNameBinding>inflateInternal(inflater, R.layout.fragment_user_details_full_name, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailsFullNameBinding>inflateInternal(inflater, R.layout.fragment_user_details_full_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDetailsFullNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDetailsFullNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_user_details_full_name.
    return (FragmentUserDetailsFullNameBinding)bind(component, view, R.layout.fragment_user_details_full_name);
  }
}

/*
 * Binds the personal-details layout, which holds the date-of-birth and next buttons, the first and
 * last name fields, and a UserProfileViewModel variable. The class is abstract: setViewModel is
 * left to a subclass, while every static inflate and bind method routes to ViewDataBinding with
 * the fragment_user_details_personal layout. The overloads without a component pass
 * DataBindingUtil's default binding component, so the deprecated overloads are the single place
 * where inflation and binding actually happen.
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

public abstract class FragmentUserDetailsPersonalBinding extends ViewDataBinding {
  @NonNull
  public final Button dateOfBirth;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final Button next;

  /**
   * Bindable lets property-change listeners hear of a new model; the field defaults to null, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected FragmentUserDetailsPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dateOfBirth, TextInputEditText firstName,
      TextInputEditText lastName, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.next = next;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches it only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentUserDetailsPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_details_personal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a detached view tree whose root has no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUserDetailsPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_details_personal, null, false, component);
  }

  public static FragmentUserDetailsPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailsPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for view by this layout ID; the cast assumes view
    // was inflated from fragment_user_details_personal.
    return (FragmentUserDetailsPersonalBinding)bind(component, view, R.layout.fragment_user_details_personal);
  }
}

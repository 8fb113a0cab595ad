/*
 * Declares the view fields and factory methods for R.layout.activity_reset_passcode. The binding
 * of a ResetPasscodeViewModel is left to a subclass through the abstract setViewModel. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads do the actual inflation or binding through
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel;

public abstract class ActivityResetPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final Button contactSupport;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final Barrier point1;

  @NonNull
  public final Barrier point2;

  @NonNull
  public final Barrier point3;

  @NonNull
  public final Button resetPasscodeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel, so it is null until a
   * model is supplied.
   */
  @Bindable
  protected ResetPasscodeViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its matching final field; _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  public ActivityResetPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactSupport, TextView desc1, TextView desc2, TextView desc3, ImageView image1,
      ImageView image2, ImageView image3, Barrier point1, Barrier point2, Barrier point3,
      Button resetPasscodeButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.resetPasscodeButton = resetPasscodeButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ResetPasscodeViewModel viewModel);

  @Nullable
  public ResetPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the reset-passcode layout id.
    return ViewDataBinding.<ActivityResetPasscodeBinding>inflateInternal(inflater, R.layout.activity_reset_passcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityResetPasscodeBinding>inflateInternal(inflater, R.layout.activity_reset_passcode, null, false, component);
  }

  public static ActivityResetPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the reset-passcode layout id and casts the result to
    // this type.
    return (ActivityResetPasscodeBinding)bind(component, view, R.layout.activity_reset_passcode);
  }
}

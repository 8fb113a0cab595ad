/*
 * Declares the data-binding holder for the manual-verification screen: title, subtitle and
 * description texts, three icon-and-text rows with a ConstraintLayout Barrier each, and a "got it"
 * button. The class has no bindable variables, so it only fixes the public view fields and the
 * factory methods. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_manual_verification. Both bind overloads go through ViewDataBinding.bind with
 * that layout. The shorter overloads fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityManualVerificationBinding extends ViewDataBinding {
  /**
   * The three Barrier fields are exposed like the other views, and the implementation fills them
   * from the same bindings array.
   */
  @NonNull
  public final Barrier barrierPointPhoto;

  @NonNull
  public final Barrier barrierPointSelfie;

  @NonNull
  public final Barrier barrierPointSelfieWithId;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView pointPhotoId;

  @NonNull
  public final ImageView pointPhotoIdIcon;

  @NonNull
  public final TextView pointSelfie;

  @NonNull
  public final ImageView pointSelfieIcon;

  @NonNull
  public final TextView pointSelfieWithId;

  @NonNull
  public final ImageView pointSelfieWithIdIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0 because nothing
   * on this screen is observed.
   */
  public ActivityManualVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPointPhoto, Barrier barrierPointSelfie,
      Barrier barrierPointSelfieWithId, TextView description, Button gotItButton,
      TextView pointPhotoId, ImageView pointPhotoIdIcon, TextView pointSelfie,
      ImageView pointSelfieIcon, TextView pointSelfieWithId, ImageView pointSelfieWithIdIcon,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPointPhoto = barrierPointPhoto;
    this.barrierPointSelfie = barrierPointSelfie;
    this.barrierPointSelfieWithId = barrierPointSelfieWithId;
    this.description = description;
    this.gotItButton = gotItButton;
    this.pointPhotoId = pointPhotoId;
    this.pointPhotoIdIcon = pointPhotoIdIcon;
    this.pointSelfie = pointSelfie;
    this.pointSelfieIcon = pointSelfieIcon;
    this.pointSelfieWithId = pointSelfieWithId;
    this.pointSelfieWithIdIcon = pointSelfieWithIdIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed here as
    // this class.
    return ViewDataBinding.<ActivityManualVerificationBinding>inflateInternal(inflater, R.layout.activity_manual_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManualVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityManualVerificationBinding>inflateInternal(inflater, R.layout.activity_manual_verification, null, false, component);
  }

  public static ActivityManualVerificationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_manual_verification, since
    // ViewDataBinding.bind resolves the binding class from that layout ID.
    return (ActivityManualVerificationBinding)bind(component, view, R.layout.activity_manual_verification);
  }
}

/*
 * Declares the view holder for the document-check-required layout. It exposes a title, a subtitle,
 * three text-and-icon points each paired with a ConstraintLayout Barrier, and an emailTo text. The
 * constructor only stores the views handed to it, and the subclass decides which mapped slot feeds
 * each parameter. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_doc_check_required, and fill in DataBindingUtil's default component when
 * the caller supplies none.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityDocCheckRequiredBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPointAddress;

  @NonNull
  public final Barrier barrierPointPhoto;

  @NonNull
  public final Barrier barrierPointSelfieWithId;

  @NonNull
  public final TextView emailTo;

  @NonNull
  public final TextView pointAddress;

  @NonNull
  public final ImageView pointAddressIcon;

  @NonNull
  public final TextView pointPhotoId;

  @NonNull
  public final ImageView pointPhotoIdIcon;

  @NonNull
  public final TextView pointSelfieWithId;

  @NonNull
  public final ImageView pointSelfieWithIdIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order by field name, not layout order, so
   * ActivityDocCheckRequiredBindingImpl passes bindings[8], [5], [11] and so on to match.
   * Reordering them here means reordering every cast there.
   */
  public ActivityDocCheckRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPointAddress, Barrier barrierPointPhoto,
      Barrier barrierPointSelfieWithId, TextView emailTo, TextView pointAddress,
      ImageView pointAddressIcon, TextView pointPhotoId, ImageView pointPhotoIdIcon,
      TextView pointSelfieWithId, ImageView pointSelfieWithIdIcon, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPointAddress = barrierPointAddress;
    this.barrierPointPhoto = barrierPointPhoto;
    this.barrierPointSelfieWithId = barrierPointSelfieWithId;
    this.emailTo = emailTo;
    this.pointAddress = pointAddress;
    this.pointAddressIcon = pointAddressIcon;
    this.pointPhotoId = pointPhotoId;
    this.pointPhotoIdIcon = pointPhotoIdIcon;
    this.pointSelfieWithId = pointSelfieWithId;
    this.pointSelfieWithIdIcon = pointSelfieWithIdIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ActivityDocCheckRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityDocCheckRequiredBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated tree is added to parent. The default component is
   * fetched here, and the deprecated overload below does the inflating.
   */
  @NonNull
  public static ActivityDocCheckRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ActivityDocCheckRequiredBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocCheckRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocCheckRequiredBinding>inflateInternal(inflater, R.layout.activity_doc_check_required, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDocCheckRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocCheckRequiredBinding>inflateInternal(inflater, R.layout.activity_doc_check_required, parent, attachToParent, component);
  }

  public static ActivityDocCheckRequiredBinding bind(@NonNull View view) {
    return ActivityDocCheckRequiredBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is passed to ViewDataBinding.bind together with the layout id, and
   * the result is cast to this type.
   */
  @Deprecated
  public static ActivityDocCheckRequiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDocCheckRequiredBinding)bind(component, view, R.layout.activity_doc_check_required);
  }
}

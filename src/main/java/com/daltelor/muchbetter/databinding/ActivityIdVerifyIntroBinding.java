/*
 * Abstract data-binding base for the ID-verification intro layout. It exposes ten views as final
 * public fields and holds four bindable variables: three nullable Boolean highlight flags and an
 * IdVerifyIntroViewModel. Getters return the stored fields, while the setters are abstract and
 * left to a concrete subclass. The static inflate and bind methods go through ViewDataBinding and
 * cast the result to this type; the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroViewModel;

public abstract class ActivityIdVerifyIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pointCard;

  @NonNull
  public final TextView pointFob;

  @NonNull
  public final TextView pointLimits;

  @NonNull
  public final TextView pointSend;

  @NonNull
  public final TextView pointWithdraw;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verifyMeButton;

  /**
   * Protected so subclass setters can store new values. Each variable may be null, and its getter
   * then returns null.
   */
  @Bindable
  protected Boolean mHighlightLimitsPoint;

  @Bindable
  protected Boolean mHighlightSendPoint;

  @Bindable
  protected Boolean mHighlightWithdrawPoint;

  @Bindable
  protected IdVerifyIntroViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are the views the subclass found in the layout.
   */
  protected ActivityIdVerifyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, ImageView image, TextView pointCard, TextView pointFob,
      TextView pointLimits, TextView pointSend, TextView pointWithdraw, LinearLayout points,
      TextView title, Button verifyMeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.pointCard = pointCard;
    this.pointFob = pointFob;
    this.pointLimits = pointLimits;
    this.pointSend = pointSend;
    this.pointWithdraw = pointWithdraw;
    this.points = points;
    this.title = title;
    this.verifyMeButton = verifyMeButton;
  }

  @Nullable
  public Boolean getHighlightLimitsPoint() {
    return mHighlightLimitsPoint;
  }

  /**
   * The subclass decides how a new value is stored and pushed to the views.
   */
  public abstract void setHighlightLimitsPoint(@Nullable Boolean highlightLimitsPoint);

  @Nullable
  public Boolean getHighlightSendPoint() {
    return mHighlightSendPoint;
  }

  public abstract void setHighlightSendPoint(@Nullable Boolean highlightSendPoint);

  @Nullable
  public Boolean getHighlightWithdrawPoint() {
    return mHighlightWithdrawPoint;
  }

  public abstract void setHighlightWithdrawPoint(@Nullable Boolean highlightWithdrawPoint);

  @Nullable
  public IdVerifyIntroViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IdVerifyIntroViewModel viewModel);

  @NonNull
  public static ActivityIdVerifyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller pass its own binding component. It inflates with no
   * parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ActivityIdVerifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityIdVerifyIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_verify_intro, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIdVerifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdVerifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight through. With attachToRoot true the inflated view is
    // added to root.
    return (ActivityIdVerifyIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_id_verify_intro, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityIdVerifyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdVerifyIntroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view comes from activity_id_verify_intro, the layout id passed here.
    return (ActivityIdVerifyIntroBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_id_verify_intro);
  }
}

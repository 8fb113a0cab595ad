/*
 * Declares the typed view fields and the four bindable inputs of the ID-verification welcome
 * screen, and leaves the setters to a subclass that decides which inputs cause a redraw. Every
 * static inflate and bind entry point goes through ViewDataBinding for the same layout resource.
 * The one- and three-argument forms pass the default binding component, and the deprecated forms
 * pass the caller's component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public abstract class ActivityWelcomeWithIdVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button doItLaterButton;

  @NonNull
  public final TextView pointCard;

  @NonNull
  public final TextView pointFob;

  @NonNull
  public final TextView pointLimits;

  @NonNull
  public final TextView pointSend;

  @NonNull
  public final TextView pointStatement;

  @NonNull
  public final TextView pointWithdraw;

  @NonNull
  public final Barrier pointsBarrier;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verifyMeButton;

  /**
   * Backing fields for the bindable inputs; they stay null until the matching setter runs, and
   * each getter returns them unchanged.
   */
  @Bindable
  protected String mLimit;

  @Bindable
  protected IdVerifyViewModel mIdVerifyViewModel;

  @Bindable
  protected Boolean mIsCountryCanada;

  @Bindable
  protected Boolean mIsEEA;

  /**
   * Public because ViewDataBinding creates the concrete subclass; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  public ActivityWelcomeWithIdVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button doItLaterButton, TextView pointCard,
      TextView pointFob, TextView pointLimits, TextView pointSend, TextView pointStatement,
      TextView pointWithdraw, Barrier pointsBarrier, ProgressBar progress, TextView subtitle,
      TextView title, Button verifyMeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doItLaterButton = doItLaterButton;
    this.pointCard = pointCard;
    this.pointFob = pointFob;
    this.pointLimits = pointLimits;
    this.pointSend = pointSend;
    this.pointStatement = pointStatement;
    this.pointWithdraw = pointWithdraw;
    this.pointsBarrier = pointsBarrier;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
    this.verifyMeButton = verifyMeButton;
  }

  /**
   * Abstract so the subclass chooses whether storing the value also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setLimit(@Nullable String limit);

  @Nullable
  public String getLimit() {
    return mLimit;
  }

  public abstract void setIdVerifyViewModel(@Nullable IdVerifyViewModel idVerifyViewModel);

  @Nullable
  public IdVerifyViewModel getIdVerifyViewModel() {
    return mIdVerifyViewModel;
  }

  public abstract void setIsCountryCanada(@Nullable Boolean isCountryCanada);

  @Nullable
  public Boolean getIsCountryCanada() {
    return mIsCountryCanada;
  }

  public abstract void setIsEEA(@Nullable Boolean isEEA);

  @Nullable
  public Boolean getIsEEA() {
    return mIsEEA;
  }

  @NonNull
  public static ActivityWelcomeWithIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeWithIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeWithIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
    // Passing a null parent with no attach returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWelcomeWithIdVerificationBinding>inflateInternal(inflater, R.layout.activity_welcome_with_id_verification, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeWithIdVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root during inflation.
    return ViewDataBinding.<ActivityWelcomeWithIdVerificationBinding>inflateInternal(inflater, R.layout.activity_welcome_with_id_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWelcomeWithIdVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeWithIdVerificationBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The cast depends on the view coming from this layout; bind resolves the binding class by the
    // layout id given here.
    return (ActivityWelcomeWithIdVerificationBinding)bind(bindingComponent, view, R.layout.activity_welcome_with_id_verification);
  }
}

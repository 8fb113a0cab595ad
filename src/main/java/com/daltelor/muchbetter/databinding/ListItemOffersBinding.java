/*
 * Declares the data binding for the offers list item, exposing thirteen views. These are an
 * AppCompatImageView image, expired and expiresIn TextViews, a countdown RelativeLayout with a
 * LinearLayout header, days, hours, minutes and seconds TextViews, and four countdown TextViews
 * for the same units. No bindable variables are declared, so the binding only gives typed access
 * to views, and the constructor just stores them. inflate and bind create or attach the binding
 * for list_item_offers. Their non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

@SuppressWarnings("unused")
public abstract class ListItemOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownDays;

  @NonNull
  public final TextView countdownHours;

  @NonNull
  public final TextView countdownMinutes;

  @NonNull
  public final TextView countdownSeconds;

  /**
   * Holds the countdown area as a whole.
   */
  @NonNull
  public final RelativeLayout countdownTimer;

  @NonNull
  public final LinearLayout countdownTimerHeader;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView expiresIn;

  @NonNull
  public final TextView hours;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  /**
   * The view arguments are in alphabetical field order, not layout order. Most of them are
   * TextViews, so passing two of them in swapped positions compiles and silently binds the wrong
   * views.
   */
  public ListItemOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdownDays, TextView countdownHours, TextView countdownMinutes,
      TextView countdownSeconds, RelativeLayout countdownTimer,
      LinearLayout countdownTimerHeader, TextView days, TextView expired, TextView expiresIn,
      TextView hours, AppCompatImageView image, TextView minutes, TextView seconds) {
    // _localFieldCount goes to the base class, which uses it for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownDays = countdownDays;
    this.countdownHours = countdownHours;
    this.countdownMinutes = countdownMinutes;
    this.countdownSeconds = countdownSeconds;
    this.countdownTimer = countdownTimer;
    this.countdownTimerHeader = countdownTimerHeader;
    this.days = days;
    this.expired = expired;
    this.expiresIn = expiresIn;
    this.hours = hours;
    this.image = image;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  @NonNull
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that do not manage components use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_offers with the given root and attach flag, then builds
    // the binding for it.
    return ViewDataBinding.<ListItemOffersBinding>inflateInternal(inflater, R.layout.list_item_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is returned unattached.
    return ViewDataBinding.<ListItemOffersBinding>inflateInternal(inflater, R.layout.list_item_offers, null, false, component);
  }

  public static ListItemOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for the view, so the cast to this
    // type holds for views inflated from list_item_offers.
    return (ListItemOffersBinding)bind(component, view, R.layout.list_item_offers);
  }
}

/*
 * Holds typed references to the views of the activity_passcode_login layout (PIN entry and its
 * visibility toggle, buttons, progress bar, header, and a ViewPager2 with a TabLayout inside a
 * card) plus the PasscodeViewModel bound to it, on top of ViewDataBinding. Instances come from the
 * inflate overloads or from bind. The view model is passed to setViewModel, which a subclass
 * implements; getViewModel returns mViewModel, which this class never assigns itself.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;

import me.philio.pinentry.PinEntryView;

/**
 * It declares the same PasscodeViewModel type as the entry screen's binding, so both screens can
 * be driven by one view model class.
 */
public abstract class ActivityPasscodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clear;

  @NonNull
  public final TextView description;

  /**
   * filler is typed as a plain View, so only generic View operations are available on it without a
   * cast.
   */
  @NonNull
  public final View filler;

  @NonNull
  public final Button forgotPasscode;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PinEntryView passcodeEntry;

  @NonNull
  public final ImageButton passcodeVisibilityToggle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView promoCardContainer;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel returns null before
   * then.
   */
  @Bindable
  protected PasscodeViewModel mViewModel;

  /**
   * Each view argument is stored as-is in a final field; _localFieldCount goes to ViewDataBinding,
   * which sizes its observer slots from it.
   */
  protected ActivityPasscodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clear, TextView description, View filler, Button forgotPasscode,
      ConstraintLayout header, TabLayout indicator, ViewPager2 pager, PinEntryView passcodeEntry,
      ImageButton passcodeVisibilityToggle, ProgressBar progress, MaterialCardView promoCardContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.description = description;
    this.filler = filler;
    this.forgotPasscode = forgotPasscode;
    this.header = header;
    this.indicator = indicator;
    this.pager = pager;
    this.passcodeEntry = passcodeEntry;
    this.passcodeVisibilityToggle = passcodeVisibilityToggle;
    this.progress = progress;
    this.promoCardContainer = promoCardContainer;
  }

  public abstract void setViewModel(@Nullable PasscodeViewModel viewModel);

  @Nullable
  public PasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers supply only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must add it to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with R.layout.activity_passcode_login; the
    // non-deprecated ones are thin wrappers over them.
    return ViewDataBinding.<ActivityPasscodeLoginBinding>inflateInternal(inflater, R.layout.activity_passcode_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasscodeLoginBinding>inflateInternal(inflater, R.layout.activity_passcode_login, null, false, component);
  }

  public static ActivityPasscodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasscodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one, and the cast expects that
    // view to come from activity_passcode_login.
    return (ActivityPasscodeLoginBinding)bind(component, view, R.layout.activity_passcode_login);
  }
}

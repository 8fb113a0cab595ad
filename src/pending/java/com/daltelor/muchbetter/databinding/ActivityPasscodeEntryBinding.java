/*
 * Holds typed references to the views of the activity_passcode_entry layout and to the
 * PasscodeViewModel bound to it, on top of ViewDataBinding. Callers get an instance from one of
 * the inflate overloads or from bind, then pass a view model to setViewModel, which a subclass
 * implements and which decides how the views react.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.PasscodeViewModel;

import me.philio.pinentry.PinEntryView;

public abstract class ActivityPasscodeEntryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view found in the inflated layout
   * and is never reassigned.
   */
  @NonNull
  public final Button contactSupport;

  @NonNull
  public final PinEntryView passcodeEntry;

  @NonNull
  public final ImageButton passcodeVisibilityToggle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This class never assigns it, so it stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected PasscodeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ActivityPasscodeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactSupport, PinEntryView passcodeEntry, ImageButton passcodeVisibilityToggle,
      ProgressBar progress, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.passcodeEntry = passcodeEntry;
    this.passcodeVisibilityToggle = passcodeVisibilityToggle;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PasscodeViewModel viewModel);

  @Nullable
  public PasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasscodeEntryBinding>inflateInternal(inflater, R.layout.activity_passcode_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasscodeEntryBinding>inflateInternal(inflater, R.layout.activity_passcode_entry, null, false, component);
  }

  public static ActivityPasscodeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasscodeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_passcode_entry instead of
    // inflating a new one.
    return (ActivityPasscodeEntryBinding)bind(component, view, R.layout.activity_passcode_entry);
  }
}

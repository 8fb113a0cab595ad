/*
 * Declares typed view fields and the bound CardNumberViewModel for the activity_card_number
 * layout, and leaves setViewModel abstract for the concrete binding to implement. Every static
 * inflate and bind entry point ends in the ViewDataBinding helpers with this layout's ID. They use
 * the default binding component unless a deprecated overload is given one.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.card.CardNumberViewModel;

public abstract class ActivityCardNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final EditText cardNumber1;

  @NonNull
  public final EditText cardNumber2;

  @NonNull
  public final TextView cardNumberSet1;

  @NonNull
  public final LinearLayout cardNumberSet2;

  @NonNull
  public final TextView cardNumberSet4;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until a view model is set, so getViewModel returns null before then; the shown code
   * assigns it only in the subclass's setViewModel.
   */
  @Bindable
  protected CardNumberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed on to
   * ViewDataBinding. The view arguments are the typed slots the subclass maps out of the inflated
   * layout.
   */
  protected ActivityCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, EditText cardNumber1, EditText cardNumber2, TextView cardNumberSet1,
      LinearLayout cardNumberSet2, TextView cardNumberSet4, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardNumber1 = cardNumber1;
    this.cardNumber2 = cardNumber2;
    this.cardNumberSet1 = cardNumberSet1;
    this.cardNumberSet2 = cardNumberSet2;
    this.cardNumberSet4 = cardNumberSet4;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CardNumberViewModel viewModel);

  @Nullable
  public CardNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, reached through the two-argument
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardNumberBinding>inflateInternal(inflater, R.layout.activity_card_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardNumberBinding>inflateInternal(inflater, R.layout.activity_card_number, null, false, component);
  }

  public static ActivityCardNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class from the layout ID given here, so the cast holds only
    // if view was inflated from activity_card_number.
    return (ActivityCardNumberBinding)bind(component, view, R.layout.activity_card_number);
  }
}

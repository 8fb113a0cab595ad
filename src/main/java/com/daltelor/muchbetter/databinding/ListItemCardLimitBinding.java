/*
 * Declares the data-binding base for a card limit row in list_item_card_limit. It holds seven
 * TextViews for labels and values, plus four bindable values (available, limit, period,
 * transaction number) that layout expressions read. Subclasses implement the setters and receive
 * the views through the constructor, and the getters return the stored fields. The static
 * factories route through ViewDataBinding with this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ListItemCardLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final TextView availableValue;

  @NonNull
  public final TextView limitLabel;

  @NonNull
  public final TextView limitValue;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final TextView transactionNoLabel;

  @NonNull
  public final TextView transactionNoValue;

  @Bindable
  protected String mAvailable;

  @Bindable
  protected String mLimit;

  /**
   * An Integer rather than int, so it can be null. The subclass compares it against 1 to pick the
   * period label text.
   */
  @Bindable
  protected Integer mPeriod;

  @Bindable
  protected String mTransactionNo;

  /**
   * The seven view arguments are stored as given, so a subclass must pass them in this parameter
   * order.
   */
  public ListItemCardLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableLabel, TextView availableValue, TextView limitLabel, TextView limitValue,
      TextView periodLabel, TextView transactionNoLabel, TextView transactionNoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLabel = availableLabel;
    this.availableValue = availableValue;
    this.limitLabel = limitLabel;
    this.limitValue = limitValue;
    this.periodLabel = periodLabel;
    this.transactionNoLabel = transactionNoLabel;
    this.transactionNoValue = transactionNoValue;
  }

  public abstract void setAvailable(@Nullable String available);

  @Nullable
  public String getAvailable() {
    return mAvailable;
  }

  public abstract void setLimit(@Nullable String limit);

  @Nullable
  public String getLimit() {
    return mLimit;
  }

  public abstract void setPeriod(@Nullable Integer period);

  @Nullable
  public Integer getPeriod() {
    return mPeriod;
  }

  public abstract void setTransactionNo(@Nullable String transactionNo);

  @Nullable
  public String getTransactionNo() {
    return mTransactionNo;
  }

  @NonNull
  public static ListItemCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCardLimitBinding>inflateInternal(inflater, R.layout.list_item_card_limit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCardLimitBinding>inflateInternal(inflater, R.layout.list_item_card_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCardLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCardLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_card_limit.
    return (ListItemCardLimitBinding)bind(component, view, R.layout.list_item_card_limit);
  }
}

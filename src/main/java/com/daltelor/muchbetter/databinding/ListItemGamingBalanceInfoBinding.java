/*
 * Declares the data-binding contract for the gaming balance info list item. It exposes the icon
 * ImageView and two bindable values, an info Drawable and a description String, and leaves their
 * setters to a subclass. The inflate overloads build the binding from
 * list_item_gaming_balance_info, and the bind overloads attach it to a view that is already
 * inflated. The forms without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated forms. The getters only read the stored fields back.
 */
package com.daltelor.muchbetter.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

@SuppressWarnings("unused")
public abstract class ListItemGamingBalanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Holds the last value passed to setInfoIcon, and is null until a value is set.
   */
  @Bindable
  protected Drawable mInfoIcon;

  @Bindable
  protected String mDescription;

  public ListItemGamingBalanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * An implementation must store the value in mInfoIcon and schedule the view update; this class
   * only reads the field back.
   */
  public abstract void setInfoIcon(@Nullable Drawable infoIcon);

  @Nullable
  public Drawable getInfoIcon() {
    return mInfoIcon;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ListItemGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGamingBalanceInfoBinding>inflateInternal(inflater, R.layout.list_item_gaming_balance_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemGamingBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false inflates the view detached, so the caller is
    // responsible for adding it to a parent.
    return ViewDataBinding.<ListItemGamingBalanceInfoBinding>inflateInternal(inflater, R.layout.list_item_gaming_balance_info, null, false, component);
  }

  public static ListItemGamingBalanceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGamingBalanceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, which is why
    // the result can be cast to this type.
    return (ListItemGamingBalanceInfoBinding)bind(component, view, R.layout.list_item_gaming_balance_info);
  }
}

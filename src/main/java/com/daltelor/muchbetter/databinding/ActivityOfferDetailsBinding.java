/*
 * Exposes the views and variables of the activity_offer_details layout to code. Four views found
 * by id are kept as final fields. The activity and view model sit in protected fields marked
 * @Bindable, and subclasses fill them through the abstract setters. Every static inflate and bind
 * overload ends in a ViewDataBinding call given R.layout.activity_offer_details. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally
 * need only the short forms. The getters return whatever the last setter stored, which may be
 * null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel;

public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Written only by the subclass's setActivity. It is read by getActivity and, at the moment of a
   * click, by the subclass's click handlers.
   */
  @Bindable
  protected OfferDetailsActivity mActivity;

  @Bindable
  protected OfferDetailsViewModel mViewModel;

  /**
   * Receives views the caller has already found. _localFieldCount tells the base class how many
   * observed fields to track, and the subclass passes 1.
   */
  public ActivityOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout detailsContainer, LinearLayout footerContainer,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.detailsContainer = detailsContainer;
    this.footerContainer = footerContainer;
    this.logo = logo;
  }

  public abstract void setActivity(@Nullable OfferDetailsActivity activity);

  @Nullable
  public OfferDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable OfferDetailsViewModel viewModel);

  @Nullable
  public OfferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root. The overload with no root passes null
    // and false, so its view is inflated detached.
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, null, false, component);
  }

  public static ActivityOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfferDetailsBinding)bind(component, view, R.layout.activity_offer_details);
  }
}

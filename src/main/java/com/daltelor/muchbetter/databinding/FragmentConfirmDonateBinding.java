/*
 * Declares the binding for the confirm-donate layout, exposing its image view and a
 * DonateViewModel variable. A generated subclass implements the variable's setter. The static
 * inflate and bind helpers create or attach that subclass for R.layout.fragment_confirm_donate.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.charity.DonateViewModel;

public abstract class FragmentConfirmDonateBinding extends ViewDataBinding {

    /**
     * Image view from the layout, assigned once by the constructor.
     */
    @NonNull public final android.widget.ImageView image;

    @Bindable protected DonateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentConfirmDonateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable DonateViewModel viewModel);
    @Nullable public DonateViewModel getViewModel() { return mViewModel; }

    /**
     * Inflates the layout, optionally attaching to root, which may be null.
     */
    @NonNull
    public static FragmentConfirmDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal returns the binding for this layout cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentConfirmDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentConfirmDonateBinding>inflateInternal(inflater, R.layout.fragment_confirm_donate, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FragmentConfirmDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConfirmDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentConfirmDonateBinding>inflateInternal(inflater, R.layout.fragment_confirm_donate, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout in its binding.
     */
    public static FragmentConfirmDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast requires the view to come from R.layout.fragment_confirm_donate.
     */
    @Deprecated
    public static FragmentConfirmDonateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentConfirmDonateBinding)bind(bindingComponent, view, R.layout.fragment_confirm_donate);
    }
}

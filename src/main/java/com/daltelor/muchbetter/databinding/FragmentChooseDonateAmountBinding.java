/*
 * Declares the binding for the choose-donate-amount layout, holding the amount text field and the
 * DonateViewModel variable. A generated subclass supplies setViewModel and the view updates. The
 * static inflate and bind methods create or attach that subclass through ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentChooseDonateAmountBinding extends ViewDataBinding {

    /**
     * Amount input view, assigned once in the constructor from the mapped views.
     */
    @NonNull public final com.google.android.material.textfield.TextInputEditText amount;

    @Bindable protected DonateViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentChooseDonateAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText amount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
    }

    public abstract void setViewModel(@Nullable DonateViewModel viewModel);
    @Nullable public DonateViewModel getViewModel() { return mViewModel; }

    /**
     * Inflates R.layout.fragment_choose_donate_amount. attachToRoot decides whether the new tree
     * is added to root, which may be null.
     */
    @NonNull
    public static FragmentChooseDonateAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal returns the binding for this layout cast to this type. The component is
     * typed as Object here.
     */
    @Deprecated
    @NonNull
    public static FragmentChooseDonateAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChooseDonateAmountBinding>inflateInternal(inflater, R.layout.fragment_choose_donate_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChooseDonateAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChooseDonateAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChooseDonateAmountBinding>inflateInternal(inflater, R.layout.fragment_choose_donate_amount, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static FragmentChooseDonateAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChooseDonateAmountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChooseDonateAmountBinding)bind(bindingComponent, view, R.layout.fragment_choose_donate_amount);
    }
}

/*
 * Declares the binding for the top-up-with-allowed-values layout, holding its named views as final
 * fields and the view model in mModel, while leaving setModel to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_top_up_with_allowed_values, using DataBindingUtil's default component when
 * none is given.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel;

public abstract class ActivityTopUpWithAllowedValuesBinding extends ViewDataBinding {

    public final ImageView alertImage;

    public final TextView description;

    public final LinearLayout footer;

    public final LinearLayout header;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final Button topUpButton;

    /**
     * getModel returns this field, which stays null until a value is assigned.
     */
    @Bindable
    protected TopUpWithAllowedValuesViewModel mModel;

    public ActivityTopUpWithAllowedValuesBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView alertImage, TextView description,
                                                    LinearLayout footer, LinearLayout header, RecyclerView recyclerView,
                                                    MaterialToolbar toolbar, Button topUpButton) {
        // Passes the component, root and observable count to ViewDataBinding, then keeps the views
        // exactly as the caller supplies them.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertImage = alertImage;
        this.description = description;
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.topUpButton = topUpButton;
    }

    public abstract void setModel(@Nullable TopUpWithAllowedValuesViewModel model);

    @Nullable
    public TopUpWithAllowedValuesViewModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root; root may be null.
     */
    public static ActivityTopUpWithAllowedValuesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopUpWithAllowedValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one; the shorter overloads
     * delegate here or to the next one.
     */
    @Deprecated
    public static ActivityTopUpWithAllowedValuesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopUpWithAllowedValuesBinding>inflateInternal(inflater, R.layout.activity_top_up_with_allowed_values, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityTopUpWithAllowedValuesBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityTopUpWithAllowedValuesBinding>inflateInternal(inflater, R.layout.activity_top_up_with_allowed_values, null, false, component);
    }

    public static ActivityTopUpWithAllowedValuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopUpWithAllowedValuesBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The cast expects the view to come from this layout, because ViewDataBinding.bind
        // resolves the binding by that layout id.
        return (ActivityTopUpWithAllowedValuesBinding)bind(component, view, R.layout.activity_top_up_with_allowed_values);
    }
}

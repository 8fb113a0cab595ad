/*
 * Declares the data binding for the device order screen. It holds the confirm and how-it-works
 * buttons, the device's name, price and image views and a progress bar. Two bindable variables sit
 * alongside them: the OrderDeviceFragment and the OrderDeviceViewModel. Its concrete subclass is
 * produced by ViewDataBinding from the layout id, and all factory methods go through it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and then delegate to the
 * deprecated overloads that take an explicit component. Callers set both variables through the
 * abstract setters, which the subclass implements to store the value and schedule a rebind.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Binding for fragment_order_device: the device on offer, its price and the order and how-it-works
 * buttons, with the OrderDeviceFragment that receives clicks and the OrderDeviceViewModel.
 */
public abstract class FragmentOrderDeviceBinding extends ViewDataBinding {

    /**
     * The fragment variable, read by the layout's binding expressions; it is null until
     * setFragment is called.
     */
    @Bindable
    protected com.daltelor.muchbetter.domain.devices.OrderDeviceFragment mFragment;
    /**
     * The view model variable, filled by setViewModel and read back with getViewModel.
     */
    @Bindable
    protected com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel mViewModel;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView deviceName;
    @NonNull
    public final android.widget.TextView devicePrice;
    @NonNull
    public final android.widget.Button howItWorksButton;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * The progress indicator on this screen; its visibility is set by the layout's binding
     * expressions or by the caller.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The view references come from the subclass after its mapBindings pass. _localFieldCount is
     * the number of observable slots the subclass tracks.
     */
    protected FragmentOrderDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button confirmButton,
        android.widget.TextView deviceName,
        android.widget.TextView devicePrice,
        android.widget.Button howItWorksButton,
        android.widget.ImageView image,
        android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.deviceName = deviceName;
        this.devicePrice = devicePrice;
        this.howItWorksButton = howItWorksButton;
        this.image = image;
        this.progressBar = progressBar;
    }

    /**
     * The concrete binding stores the fragment and requests a rebind, so the change reaches the
     * views on the next frame.
     */
    public abstract void setFragment(@Nullable com.daltelor.muchbetter.domain.devices.OrderDeviceFragment Fragment);

    @Nullable
    public com.daltelor.muchbetter.domain.devices.OrderDeviceFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel ViewModel);

    @Nullable
    public com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding class registered for fragment_order_device. The cast
        // relies on that class extending this one.
        return (FragmentOrderDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The layout is inflated with no parent and not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root gets no layout params from any parent.
        return (FragmentOrderDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_device, null, false, component);
    }
    public static FragmentOrderDeviceBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against this layout id and builds the binding. The
        // result is cast to this class.
        return (FragmentOrderDeviceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_device);
    }
}

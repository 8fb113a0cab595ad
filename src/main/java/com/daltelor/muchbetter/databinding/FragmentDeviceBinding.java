/*
 * Declares the binding for the device layout. It exposes public fields for the device image, name,
 * freeze and PIN buttons and progress bar, plus a bindable fragment and view model that a subclass
 * applies through the abstract setters. The static inflate and bind methods create an instance for
 * fragment_device. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class FragmentDeviceBinding extends ViewDataBinding {

    /**
     * Kept here so the getters need no cast; subclasses assign these fields in setFragment and
     * setViewModel and mark the binding dirty.
     */
    @Bindable
    protected com.daltelor.muchbetter.domain.devices.DeviceFragment mFragment;
    @Bindable
    protected com.daltelor.muchbetter.domain.devices.DeviceViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView deviceImage;
    @NonNull
    public final android.widget.TextView deviceName;
    @NonNull
    public final android.widget.Button freezeButton;
    @NonNull
    public final android.widget.Button getPinButton;
    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * _localFieldCount is the number of observer slots the base class reserves; the view arguments
     * are stored in the public fields as given.
     */
    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView deviceImage,
        android.widget.TextView deviceName,
        android.widget.Button freezeButton,
        android.widget.Button getPinButton,
        android.widget.ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.freezeButton = freezeButton;
        this.getPinButton = getPinButton;
        this.progress = progress;
    }

    /**
     * Implementations store the fragment so button clicks can reach it.
     */
    public abstract void setFragment(@Nullable com.daltelor.muchbetter.domain.devices.DeviceFragment Fragment);

    @Nullable
    public com.daltelor.muchbetter.domain.devices.DeviceFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.DeviceViewModel ViewModel);

    @Nullable
    public com.daltelor.muchbetter.domain.devices.DeviceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device, null, false, component);
    }
    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_device);
    }
}

/*
 * Declares the abstract data-binding type for the turn-on-biometrics layout, with its enable and
 * disable buttons and its image as final fields set by the constructor. Every static inflate and
 * bind method reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_turn_on_biometrics. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate with no parent and
 * without attaching.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public abstract class ActivityTurnOnBiometricsBinding extends ViewDataBinding {

    public final Button disableBiometrics;
    public final Button enableBiometrics;
    public final ImageView image;

    /**
     * The local field count goes straight to ViewDataBinding; a subclass chooses it by how many
     * observable fields it tracks.
     */
    public ActivityTurnOnBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button disableBiometrics,
                                           Button enableBiometrics, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disableBiometrics = disableBiometrics;
        this.enableBiometrics = enableBiometrics;
        this.image = image;
    }

    @NonNull
    public static ActivityTurnOnBiometricsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurnOnBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root, attaching only when attachToRoot is true, and casts the
     * result to this type. If the layout yields a binding of another type, the cast throws
     * ClassCastException.
     */
    @Deprecated

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityTurnOnBiometricsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        return (ActivityTurnOnBiometricsBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_turn_on_biometrics,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityTurnOnBiometricsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (ActivityTurnOnBiometricsBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_turn_on_biometrics,
                        null,
                        false,
                        bindingComponent);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static ActivityTurnOnBiometricsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the view against the layout ID through ViewDataBinding.bind and casts the binding it
     * returns.
     */
    @Deprecated

    public static ActivityTurnOnBiometricsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTurnOnBiometricsBinding)bind(bindingComponent, view, R.layout.activity_turn_on_biometrics);
    }
}

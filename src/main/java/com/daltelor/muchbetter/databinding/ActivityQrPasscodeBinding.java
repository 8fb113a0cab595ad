package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel;

import me.philio.pinentry.PinEntryView;

/**
 * Base binding for R.layout.activity_qr_passcode, with a QrPasscodeViewModel variable named model.
 * Subclasses supply the views and implement setModel.
 */
public abstract class ActivityQrPasscodeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout passCodeContainer;
    @NonNull
    public final PinEntryView passcode;
    @NonNull
    public final PinEntryView passcodeNoMask;
    @NonNull
    public final Toolbar toolbar;

    /**
     * setModel is meant to write this field. Reading it back gives null until a model is set.
     */
    @Bindable
    protected QrPasscodeViewModel mModel;

    protected ActivityQrPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout passCodeContainer, PinEntryView passcode, PinEntryView passcodeNoMask,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passCodeContainer = passCodeContainer;
        this.passcode = passcode;
        this.passcodeNoMask = passcodeNoMask;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted, per the annotation.
     */
    public abstract void setModel(@Nullable QrPasscodeViewModel model);

    @Nullable
    public QrPasscodeViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates, binds and attaches the layout to a view hierarchy.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param root The root view to attach the layout to.
     * @param attachToRoot True if the inflated layout should be attached to {@code root}.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityQrPasscodeBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityQrPasscodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingBundle) {
        return ViewDataBinding.<ActivityQrPasscodeBinding>inflateInternal(inflater,
            R.layout.activity_qr_passcode, root, attachToRoot, bindingBundle);
    }

    /**
     * Inflates, binds and attaches the layout to a view hierarchy.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param root The root view to attach the layout to.
     * @param attachToRoot True if the inflated layout should be attached to {@code root}.
     * @return The bound ActivityQrPasscodeBinding.
     */
    @NonNull
    public static ActivityQrPasscodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. Only the deprecated overloads can
        // supply a different one.
        return ActivityQrPasscodeBinding.inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout without attaching it to a parent.
     *
     * @param inflater An inflater used to inflate this layout.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityQrPasscodeBinding.
     */
    @NonNull
    @Deprecated
    public static ActivityQrPasscodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingBundle) {
        return ViewDataBinding.<ActivityQrPasscodeBinding>inflateInternal(inflater,
            R.layout.activity_qr_passcode, null, false, bindingBundle);
    }

    /**
     * Inflates and binds the layout without attaching it to a parent.
     *
     * @param inflater An inflater used to inflate this layout.
     * @return The bound ActivityQrPasscodeBinding.
     */
    @NonNull
    public static ActivityQrPasscodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is used here, so the layout is inflated with root null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an existing view to a ActivityQrPasscodeBinding.
     *
     * @param view The existing view.
     * @param bindingBundle The binding component to use with this binding.
     * @return The bound ActivityQrPasscodeBinding.
     */
    @Deprecated
    public static ActivityQrPasscodeBinding bind(@NonNull View view, @Nullable Object bindingBundle) {
        // The cast assumes view is the root of an activity_qr_passcode layout.
        return (ActivityQrPasscodeBinding)bind(bindingBundle, view, R.layout.activity_qr_passcode);
    }

    /**
     * Bind an existing view to a ActivityQrPasscodeBinding.
     *
     * @param view The existing view.
     * @return The bound ActivityQrPasscodeBinding.
     */
    public static ActivityQrPasscodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

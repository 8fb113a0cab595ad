/*
 * Declares the abstract data-binding type for the verification code layout. It holds the call-me
 * and send-SMS buttons, the code EditText and its TextInputLayout, plus a bindable
 * VerificationCodeViewModel. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_verification_code, supplying DataBindingUtil.getDefaultComponent() when no
 * component is given. Subclasses implement setModel, while getModel only reads mModel.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {

    public final Button callMeButton;
    public final TextInputLayout inputLayoutNumber;
    public final Button sendSMSButton;
    public final EditText verificationCode;
    @Bindable
    protected VerificationCodeViewModel mModel;

    /**
     * Hands the root and the local field count to ViewDataBinding first, then assigns the four
     * view fields.
     */
    public ActivityVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button callMeButton,
                                           TextInputLayout inputLayoutNumber, Button sendSMSButton, EditText verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callMeButton = callMeButton;
        this.inputLayoutNumber = inputLayoutNumber;
        this.sendSMSButton = sendSMSButton;
        this.verificationCode = verificationCode;
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under root, attaching only when attachToRoot is true, and casts the result. A
     * binding of another type for this layout would throw ClassCastException.
     */
    @Deprecated

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        return (ActivityVerificationCodeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_verification_code,
                        root,
                        attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (ActivityVerificationCodeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_verification_code,
                        null,
                        false,
                        bindingComponent);
    }

    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view of this layout through ViewDataBinding.bind and casts the binding it
     * returns.
     */
    @Deprecated

    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVerificationCodeBinding)bind(bindingComponent, view, R.layout.activity_verification_code);
    }

    /**
     * Implementations must accept null, as the annotation allows it.
     */
    public abstract void setModel(@Nullable VerificationCodeViewModel model);

    @Nullable
    public VerificationCodeViewModel getModel() {
        return mModel;
    }
}

/*
 * Keeps the verification-code screen's views in step with a VerificationCodeViewModel, and writes
 * the typed code back into that model. A call to setModel, or a change in one of the model's
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock. It reads only the model values those bits call for,
 * registers for their changes, and pushes the results to the buttons, texts and progress bar. The
 * code field also works the other way: a text watcher installed on the first pass sends each edit
 * to verificationCodeandroidTextAttrChanged, which stores it in model.verificationCode.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Watches seven model observables in slots 0 to 6, plus the model variable itself. Low bits of
 * mDirtyFlags are 0x1 canRequestNewCode, 0x2 and 0x10 isBusy (registered twice, in slots 1 and 4),
 * 0x4 textInsertionPoint, 0x8 verificationCode, 0x20 isValid, 0x40 requestedVerificationType, 0x80
 * model and 0x100 full refresh. Higher bits are only added to the local copy during
 * executeBindings, to record which branch of a condition applies.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id input_layout_number into slot 9 of the array that mapBindings
        // fills; the constructor reads it from there as the TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_number, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect 10 slots (indexes 0 to 9) from root, then hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching the cases 0 to 6 in
        // onFieldChange. Slots 7, 9, 6 and 2 become callMeButton, the input layout, sendSMSButton
        // and the verificationCode field in the base class.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag on each bound view once its slot has been taken.
        this.callMeButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sendSMSButton.setTag(null);
        this.verificationCode.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // executeBindings pushes every value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x100 alone is enough because every
                // first-level mask in executeBindings (0x1ff, 0x193, 0x184, 0x188, 0x190, 0x1b0,
                // 0x180, 0x1c0, 0x100) contains that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a model change or refresh that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setModel reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is in every first-level mask, so a new model makes every value be read and
            // registered again. With a null model the reads are skipped and defaults are pushed:
            // false for each enabled state, null texts and insertion point 0.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration when the observable was read. Each
        // handler marks only that observable's bit, so only the views that depend on it are
        // refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCanRequestNewCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelTextInsertionPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsBusy1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelRequestedVerificationType((androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel.RequestCodeType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCanRequestNewCode(androidx.databinding.ObservableBoolean ModelCanRequestNewCode, int fieldId) {
        // fieldId 0 is what these observables report when their whole value changes. Other ids are
        // ignored and return false, so they request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextInsertionPoint(androidx.databinding.ObservableInt ModelTextInsertionPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the second handler for isBusy. Slot 4 feeds the progress bar, the call-me button and
     * mboundView4, while slot 1 feeds only the send-SMS button.
     */
    private boolean onChangeModelIsBusy1(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsValid(androidx.databinding.ObservableBoolean ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRequestedVerificationType(androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel.RequestCodeType> ModelRequestedVerificationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVerificationCodeGet = null;
        boolean modelCanRequestNewCodeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBusy = false;
        int modelTextInsertionPointGet = 0;
        com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel.RequestCodeType modelRequestedVerificationTypeGet = null;
        androidx.databinding.ObservableBoolean modelCanRequestNewCode = null;
        java.lang.String modelRequestedVerificationTypeGetSMSBooleanVerificationCodeSubtitleVerificationCodeCallMeSubtitle = null;
        androidx.databinding.ObservableInt modelTextInsertionPoint = null;
        androidx.databinding.ObservableField<java.lang.String> modelVerificationCode = null;
        com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelIsBusy = null;
        boolean modelIsBusyGet = false;
        androidx.databinding.ObservableBoolean modelIsBusy1 = null;
        boolean modelIsBusy1Get = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBusy1 = false;
        androidx.databinding.ObservableBoolean modelIsValid = null;
        boolean modelIsValidGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneCallEnabled = false;
        java.lang.String modelRequestedVerificationTypeGetSMSBooleanStringFormatStringViewVerificationCodeCallMeSentToModelFormattedPhoneNumber = null;
        java.lang.String stringFormatVerificationCodeCallMeSentToModelFormattedPhoneNumber = null;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel.RequestCodeType> modelRequestedVerificationType = null;
        java.lang.String stringFormatVerificationCodeSentToModelFormattedPhoneNumber = null;
        java.lang.String modelFormattedPhoneNumber = null;
        boolean modelRequestedVerificationTypeGetSMSBoolean = false;
        boolean sendSMSButtonEnabled = false;
        boolean callMeButtonEnabled = false;
        boolean mboundView4Enabled = false;

        // 0x1ff covers bits 0x1 to 0x100, that is, the observable, model and refresh bits. The
        // branch bits added below all lie above this range.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // canRequestNewCode is needed for both buttons (0x183 for send-SMS, 0x191 for
            // call-me), hence the combined mask 0x193.
            if ((dirtyFlags & 0x193L) != 0) {

                    if (model != null) {
                        // read model.canRequestNewCode
                        modelCanRequestNewCode = model.getCanRequestNewCode();
                    }
                    updateRegistration(0, modelCanRequestNewCode);


                    if (modelCanRequestNewCode != null) {
                        // read model.canRequestNewCode.get()
                        modelCanRequestNewCodeGet = modelCanRequestNewCode.get();
                    }
                // Records which side of canRequestNewCode && !isBusy applies to send-SMS. 0x400
                // (true) means isBusy must still be read from slot 1; 0x200 (false) leaves the
                // button disabled without reading isBusy.
                if((dirtyFlags & 0x183L) != 0) {
                    if(modelCanRequestNewCodeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Same split for the call-me button, using 0x4000 and 0x2000. 0x4000 joins 0x10000
                // in the 0x14000 test below, which reads isBusy from slot 4.
                if((dirtyFlags & 0x191L) != 0) {
                    if(modelCanRequestNewCodeGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.textInsertionPoint
                        modelTextInsertionPoint = model.getTextInsertionPoint();
                    }
                    // Registering again with each pass keeps slot 2 tied to the current model's
                    // observable.
                    updateRegistration(2, modelTextInsertionPoint);


                    if (modelTextInsertionPoint != null) {
                        // read model.textInsertionPoint.get()
                        modelTextInsertionPointGet = modelTextInsertionPoint.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.verificationCode
                        modelVerificationCode = model.getVerificationCode();
                    }
                    updateRegistration(3, modelVerificationCode);


                    if (modelVerificationCode != null) {
                        // read model.verificationCode.get()
                        modelVerificationCodeGet = modelVerificationCode.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.isBusy
                        modelIsBusy = model.isBusy();
                    }
                    updateRegistration(4, modelIsBusy);


                    if (modelIsBusy != null) {
                        // read model.isBusy.get()
                        modelIsBusyGet = modelIsBusy.get();
                    }
            }

            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (model != null) {
                        // read model.isValid
                        modelIsValid = model.isValid();
                    }
                    updateRegistration(5, modelIsValid);


                    if (modelIsValid != null) {
                        // read model.isValid.get()
                        modelIsValidGet = modelIsValid.get();
                    }
                // Marks isValid true with 0x10000, which leads to reading isBusy. False sets
                // 0x8000, which leaves mboundView4Enabled false.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(modelIsValidGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // isPhoneCallEnabled is a plain boolean, not an observable. It is read only when the
            // model is set or everything is refreshed (0x180), and the call-me button and
            // mboundView8 are updated under the same mask.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.isPhoneCallEnabled
                        androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneCallEnabled = model.isPhoneCallEnabled();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.requestedVerificationType
                        modelRequestedVerificationType = model.getRequestedVerificationType();
                    }
                    updateRegistration(6, modelRequestedVerificationType);


                    if (modelRequestedVerificationType != null) {
                        // read model.requestedVerificationType.get()
                        modelRequestedVerificationTypeGet = modelRequestedVerificationType.get();
                    }


                    // read model.requestedVerificationType.get() == RequestCodeType.SMS
                    modelRequestedVerificationTypeGetSMSBoolean = (modelRequestedVerificationTypeGet) == (com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel.RequestCodeType.SMS);
                // SMS sets 0x40000 and 0x1000. Any other type, including null, sets 0x20000 and
                // 0x800. The two high bits choose which sent-to message is formatted below.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelRequestedVerificationTypeGetSMSBoolean) {
                            dirtyFlags |= 0x41000L;
                    }
                    else {
                            dirtyFlags |= 0x20800L;
                    }
                }


                    // read model.requestedVerificationType.get() == RequestCodeType.SMS ? @string/verification_code_subtitle : @string/verification_code_call_me_subtitle
                    modelRequestedVerificationTypeGetSMSBooleanVerificationCodeSubtitleVerificationCodeCallMeSubtitle = ((modelRequestedVerificationTypeGetSMSBoolean) ? (mboundView1.getResources().getString(R.string.verification_code_subtitle)) : (mboundView1.getResources().getString(R.string.verification_code_call_me_subtitle)));
            }
        }
        // Reached only when canRequestNewCode was true for the send-SMS check; the negated busy
        // value becomes that button's enabled state.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.isBusy
                    modelIsBusy1 = model.isBusy();
                }
                // Only this path registers slot 1, so while canRequestNewCode is false, isBusy is
                // not read for the send-SMS button.
                updateRegistration(1, modelIsBusy1);


                if (modelIsBusy1 != null) {
                    // read model.isBusy.get()
                    modelIsBusy1Get = modelIsBusy1.get();
                }
                // read !model.isBusy.get()
                androidxDatabindingViewDataBindingSafeUnboxModelIsBusy = !modelIsBusy1Get;
        }
        // 0x14000 is reached when isValid is true (0x10000) or when canRequestNewCode is true for
        // call-me (0x4000). One read of isBusy from slot 4 serves both cases, and modelIsBusyGet
        // may already hold that value from the 0x190 block.
        if ((dirtyFlags & 0x14000L) != 0) {

                if (model != null) {
                    // read model.isBusy
                    modelIsBusy = model.isBusy();
                }
                updateRegistration(4, modelIsBusy);


                if (modelIsBusy != null) {
                    // read model.isBusy.get()
                    modelIsBusyGet = modelIsBusy.get();
                }
                // read !model.isBusy.get()
                androidxDatabindingViewDataBindingSafeUnboxModelIsBusy1 = !modelIsBusyGet;
        }
        // formattedPhoneNumber is not observed, so it is read again only when the type, the model
        // or a full refresh triggers this block. With type SMS, only 0x40000 is set, so just
        // verification_code_sent_to is formatted and the call-me string stays null.
        if ((dirtyFlags & 0x60000L) != 0) {

                if (model != null) {
                    // read model.formattedPhoneNumber
                    modelFormattedPhoneNumber = model.getFormattedPhoneNumber();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read @string/verification_code_call_me_sent_to(model.formattedPhoneNumber)
                    stringFormatVerificationCodeCallMeSentToModelFormattedPhoneNumber = mboundView5.getResources().getString(R.string.verification_code_call_me_sent_to, modelFormattedPhoneNumber);
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    // read @string/verification_code_sent_to(model.formattedPhoneNumber)
                    stringFormatVerificationCodeSentToModelFormattedPhoneNumber = mboundView5.getResources().getString(R.string.verification_code_sent_to, modelFormattedPhoneNumber);
                }
        }
        // canRequestNewCode && !isBusy
        if ((dirtyFlags & 0x183L) != 0 && modelCanRequestNewCodeGet) {
            // Example: canRequestNewCode true and isBusy false give 0x400, and !false is true, so
            // the button is enabled. With canRequestNewCode false this assignment is skipped and
            // the button gets false.
            sendSMSButtonEnabled = androidxDatabindingViewDataBindingSafeUnboxModelIsBusy;
        }
        if ((dirtyFlags & 0x191L) != 0 && modelCanRequestNewCodeGet) {
            callMeButtonEnabled = androidxDatabindingViewDataBindingSafeUnboxModelIsBusy1;
        }
        // isValid && !isBusy
        if ((dirtyFlags & 0x1b0L) != 0 && modelIsValidGet) {
            // mboundView4 uses the slot-4 busy value, so it is enabled only when isValid is true
            // and isBusy is false.
            mboundView4Enabled = androidxDatabindingViewDataBindingSafeUnboxModelIsBusy1;
        }
        // Picks the sent-to text that matches the type. Only the string whose bit was set was
        // built, so the other one is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read model.requestedVerificationType.get() == RequestCodeType.SMS ? @string/verification_code_sent_to(...) : @string/verification_code_call_me_sent_to(...)
            modelRequestedVerificationTypeGetSMSBooleanStringFormatStringViewVerificationCodeCallMeSentToModelFormattedPhoneNumber = ((modelRequestedVerificationTypeGetSMSBoolean) ? (stringFormatVerificationCodeSentToModelFormattedPhoneNumber) : (stringFormatVerificationCodeCallMeSentToModelFormattedPhoneNumber));
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.callMeButton.setEnabled(callMeButtonEnabled);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.callMeButton, androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneCallEnabled);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxModelIsPhoneCallEnabled);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.mboundView1, modelRequestedVerificationTypeGetSMSBooleanVerificationCodeSubtitleVerificationCodeCallMeSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRequestedVerificationTypeGetSMSBooleanStringFormatStringViewVerificationCodeCallMeSentToModelFormattedPhoneNumber);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The progress bar follows the slot-4 isBusy value.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.mboundView3, modelIsBusyGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.mboundView4.setEnabled(mboundView4Enabled);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            this.sendSMSButton.setEnabled(sendSMSButtonEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Text and insertion point use separate masks (0x188 and 0x184), so moving the cursor
            // alone does not rewrite the text. When both are due, the text is set first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, modelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.setEditSelection(this.verificationCode, modelTextInsertionPointGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is installed only on a full refresh (0x100), not on model changes. It
            // reads mModel when it fires, so it keeps working after setModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the verificationCode field and copies the current text into
        // model.verificationCode; it does nothing when the model or its field is null. Setting the
        // field fires slot 3, which marks 0x8 and pushes the same text back on the next pass.
        @Override
        public void onChange() {
            // Inverse of model.verificationCode
            //         is model.verificationCode.set(callbackText)
            java.lang.String callbackText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            // model
            com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel model = mModel;

            if (model != null) {
                // read model.verificationCode
                androidx.databinding.ObservableField<java.lang.String> modelVerificationCode = model.getVerificationCode();
                if (modelVerificationCode != null) {
                    // read model.verificationCode.set(callbackText)
                    modelVerificationCode.set(callbackText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

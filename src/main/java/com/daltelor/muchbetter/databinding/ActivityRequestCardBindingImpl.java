/*
 * Binds the card request screen to a RequestCardViewModel. It watches four LiveData values
 * (isBusy, isValid, pin2 and pin) and pushes them into two PIN inputs, a progress bar and a submit
 * button, while two inverse listeners copy typed text back into pin and pin2. Every change sets a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. Until setViewModel or
 * setVariable supplies a model, every value reads as null or false, so the inputs show no text and
 * the submit button stays disabled.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityRequestCardBindingImpl extends ActivityRequestCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is looked up by id into slot 6, the last of the seven slots that mapBindings
        // fills in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView choosePinText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText pin2Input;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.Button submitButton;
    /**
     * Runs on each text change of pin2Input, once the watcher is attached in the 0x20 block of
     * executeBindings, and writes the current text into viewModel.pin2; if the view model or its
     * pin2 LiveData is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener pin2AttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin2
            //         is viewModel.pin2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pin2Input);
            // localize variables for thread safety
            // viewModel
            com.daltelor.muchbetter.domain.card.RequestCardViewModel viewModel = mViewModel;
            // viewModel.pin2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin2 = viewModel.getPin2();

                boolean viewModelPin2JavaLangObjectNull = false;
                viewModelPin2JavaLangObjectNull = (viewModelPin2) != (null);
                if (viewModelPin2JavaLangObjectNull) {




                    viewModelPin2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like pin2AttrChanged but reads the pinNumber view and writes viewModel.pin; it is
     * attached to pinNumber in the same 0x20 block.
     */
    private androidx.databinding.InverseBindingListener pinNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinNumber);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            com.daltelor.muchbetter.domain.card.RequestCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into a 7-slot array; slots 0 to 5 are read by the private constructor
     * below and slot 6 holds the toolbar registered in sViewsWithIds.
     */
    public ActivityRequestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRequestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed LiveData slots, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange; slots 2 and 6 are handed to the
        // superclass.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choosePinText = (android.widget.TextView) bindings[1];
        this.choosePinText.setTag(null);
        this.pin2Input =
            (com.google.android.material.textfield.TextInputEditText)bindings[3];
        this.pin2Input.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        this.pinNumber.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so labels, watchers and enabled states are set even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask
                // executeBindings tests (0x31, 0x33, 0x34, 0x38), so this one bit rebinds every
                // view and also reattaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id setViewModel reports through notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.card.RequestCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.card.RequestCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every LiveData mask, so the next pass re-reads isBusy, isValid, pin2
            // and pin from the new model and registers the LiveData it returns, or null when the
            // model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isBusy, 1 isValid, 2
        // pin2, 3 pin; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPin2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 makes the next pass recompute the busy-driven
        // inputs, the progress bar and the submit button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Bit 0x2 is only in the 0x33 mask, so only the submit button state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin2, int fieldId) {
        // Bit 0x4 only feeds the 0x34 mask, which re-reads pin2 and sets pin2Input's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // Bit 0x8 only feeds the 0x38 mask, which re-reads pin and sets pinNumber's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.card.RequestCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean viewModelIsBusyUnboxed = false;
        boolean viewModelIsBusyNot = false;
        boolean viewModelIsBusyNotUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Boolean viewModelIsValidGetValue = null;
        boolean viewModelIsValidUnboxed = false;
        boolean viewModelIsValidGetValueViewModelIsBusyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin2 = null;
        java.lang.String viewModelPin2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;



        // 0x3f covers bits 0 to 5; the derived bits 0x40 and 0x80 are only ever set in the local
        // copy inside this method.
        if ((dirtyFlags & 0x3fL) != 0) {



            // 0x31 means isBusy, viewModel or full invalidation; a null LiveData or null value
            // unboxes to false, so the screen then counts as not busy.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }

                    // Registering under slot 0 routes later changes of this LiveData to
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }

                    viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                    viewModelIsBusyNot = !viewModelIsBusyUnboxed;
                    viewModelIsBusyNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsBusyNot));
            }
            // 0x33 adds the isValid bit to the busy mask; the validity result is recorded as bit
            // 0x80 for true or 0x40 for false.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }

                    updateLiveDataRegistration(1, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidGetValue = viewModelIsValid.getValue();
                    }

                    viewModelIsValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidGetValue);
                    if (viewModelIsValidUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // 0x34 covers pin2, viewModel and full invalidation; 0x38 below does the same for pin.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin2
                        viewModelPin2 = viewModel.getPin2();
                    }

                    updateLiveDataRegistration(2, viewModelPin2);


                    if (viewModelPin2 != null) {
                        // read viewModel.pin2.getValue()
                        viewModelPin2GetValue = viewModelPin2.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }

                    updateLiveDataRegistration(3, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.getValue()
                        viewModelPinGetValue = viewModelPin.getValue();
                    }
            }
        }
        // the button is only enabled while the input is valid and nothing is busy
        if ((dirtyFlags & 0x80L) != 0) {

                // Reached when isValid is true; if only isValid changed (dirtyFlags 0x2), the 0x31
                // block was skipped and viewModelIsBusyNot would still be false, keeping the
                // button disabled, so isBusy is read again here.
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }

                updateLiveDataRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }

                viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                viewModelIsBusyNot = !viewModelIsBusyUnboxed;
        }

        if ((dirtyFlags & 0x33L) != 0) {

                // Examples: valid and not busy gives true; valid and busy gives false; invalid or
                // null validity gives false whatever isBusy is.
                viewModelIsValidGetValueViewModelIsBusyGetValue = ((viewModelIsValidUnboxed) ? (viewModelIsBusyNot) : (false));
        }
        // Runs only after invalidateAll, so the label text and both text watchers are set once per
        // full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choosePinText, this.choosePinText.getResources().getString(R.string.card_choose_pin, this.choosePinText.getResources().getString(R.string.app_name)));
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pin2Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pin2AttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinNumberAttrChanged);
        }
        // While busy, both PIN inputs are disabled; the progress bar helper gets the busy value
        // itself, not its negation.
        if ((dirtyFlags & 0x31L) != 0) {

                    this.pin2Input.setEnabled(viewModelIsBusyNotUnboxed);
                    com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progressBar, viewModelIsBusyUnboxed);
                    this.pinNumber.setEnabled(viewModelIsBusyNotUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    // With no model or no value yet, null is passed as the text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pin2Input, viewModelPin2GetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Guarded by 0x33 because the result depends on isValid and, through the 0x31 block or
            // the 0x80 path, on isBusy.
            this.submitButton.setEnabled(viewModelIsValidGetValueViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinNumber, viewModelPinGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isValid
        flag 2 (0x4L): viewModel.pin2
        flag 3 (0x8L): viewModel.pin
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isValid.getValue() is false
        flag 7 (0x80L): viewModel.isValid.getValue() is true
    flag mapping end*/
}

/*
 * Connects the add-bank-account screen's views to an AddBankAccountViewModel: three text fields,
 * their hints and input types, the country button label, the busy indicator and whether submit is
 * enabled. Model observables report changes through onFieldChange, which sets one bit per
 * observable in mDirtyFlags. setModel and invalidateAll set wider bits and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads only the observables
 * whose bits are set, moves listeners onto them and pushes the values into the views. Typing flows
 * the other way: inverse listeners attached on the first full bind write each field's text back
 * into the model.
 */
package com.daltelor.muchbetter.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel;
import com.daltelor.muchbetter.model.Country;

/**
 * Both mModel and mDirtyFlags are read and written from model callbacks and from the rebind pass,
 * so every change to mDirtyFlags happens inside synchronized(this).
 */
public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding  {

    /**
     * No included layouts, so mapBindings gets null here and nests no other bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is tracked by id. Its slot 9 in the bindings array is the one the
        // private constructor hands to the superclass as the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button countryButton;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText bankAccountNameField;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout sortCodeLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText sortCodeField;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout accountNumberLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText accountNumberField;
    @NonNull
    private final android.widget.ProgressBar busyProgress;
    @NonNull
    private final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bankAccountNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies the text into model.bankAccountName.
        // If the model or that observable is null, the text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of model.bankAccountName.get()
            //         is model.bankAccountName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAccountNameField);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // model.bankAccountName != null
            boolean modelBankAccountNameJavaLangObjectNull = false;
            // model.bankAccountName
            androidx.databinding.ObservableField<java.lang.String> modelBankAccountName = null;
            // mModel is read at callback time rather than captured, so the listener keeps working
            // after setModel swaps the model.
            if (modelJavaLangObjectNull) {



                modelBankAccountName = model.getBankAccountName();

                modelBankAccountNameJavaLangObjectNull = (modelBankAccountName) != (null);
                if (modelBankAccountNameJavaLangObjectNull) {




                    // Setting the observable fires its callback, which sets bit 0x1 and later
                    // pushes the same text back into the field. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so the cursor is not reset.
                    modelBankAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, for the sort code field into model.sortCode; null
     * model or observable drops the text.
     */
    private androidx.databinding.InverseBindingListener sortCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.sortCode.get()
            //         is model.sortCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sortCodeField);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel model = mModel;
            // model.sortCode != null
            boolean modelSortCodeJavaLangObjectNull = false;
            // model.sortCode
            androidx.databinding.ObservableField<java.lang.String> modelSortCode = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSortCode = model.getSortCode();

                modelSortCodeJavaLangObjectNull = (modelSortCode) != (null);
                if (modelSortCodeJavaLangObjectNull) {



                    modelSortCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the account number field into model.accountNumber, with the same null
     * handling.
     */
    private androidx.databinding.InverseBindingListener accountNumberAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountNumber.get()
            //         is model.accountNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberField);
            // model.accountNumber != null
            boolean modelAccountNumberJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.accountNumber
            androidx.databinding.ObservableField<java.lang.String> modelAccountNumber = null;
            // model
            com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel model = mModel;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAccountNumber = model.getAccountNumber();

                modelAccountNumberJavaLangObjectNull = (modelAccountNumber) != (null);
                if (modelAccountNumberJavaLangObjectNull) {



                    modelAccountNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0 to 9 are the ten observed model fields, bit 10 (0x400) is a
     * new model and bit 11 (0x800) is a full first bind. Bits 12 to 21 only ever appear in
     * executeBindings' local copy. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 10-slot array: indices 0 to 8 for the bound
     * views and 9 for the toolbar.
     */
    public ActivityAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each bound view is taken from its fixed index, and its tag is then cleared. Those tags are
     * only used to locate views during mapBindings.
     */
    private ActivityAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryButton = (android.widget.Button) bindings[1];
        this.countryButton.setTag(null);
        this.bankAccountNameField = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.bankAccountNameField.setTag(null);
        this.sortCodeLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.sortCodeLayout.setTag(null);
        this.sortCodeField = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.sortCodeField.setTag(null);
        this.accountNumberLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.accountNumberLayout.setTag(null);
        this.accountNumberField = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.accountNumberField.setTag(null);
        this.busyProgress = (android.widget.ProgressBar) bindings[7];
        this.busyProgress.setTag(null);
        this.submitButton = (android.widget.Button) bindings[8];
        this.submitButton.setTag(null);
        // Tags the root with this binding so later binding lookups on the root view find this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to update every view and to attach the three text
        // watchers, which happen only under bit 0x800.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending bits. That is enough because every mask
     * tested in executeBindings includes 0x800, so all views still refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit, including one left by a change that arrived during a rebind, counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 (model) is recognised; any other id returns false and nothing changes. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every mask in executeBindings, so a new model, or null, refreshes every
     * view. With null, text fields get null text and the booleans fall back to false.
     */
    public void setModel(@Nullable com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 13 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and slot n sets
     * bit 1<<n. For example, slot 5 (isBusy) sets 0x20. An unknown slot returns false and no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBankAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsSortCodeNumeric((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSortCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelSortCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelCountry((androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Country>) object, fieldId);
            case 8 :
                return onChangeModelIsAccountNumberNumeric((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelAccountNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; any other id is ignored and returns
     * false. The same rule holds for all ten handlers below.
     */
    private boolean onChangeModelBankAccountName(androidx.databinding.ObservableField<java.lang.String> ModelBankAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelIsSortCodeNumeric(androidx.databinding.ObservableBoolean ModelIsSortCodeNumeric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelAccountNumber(androidx.databinding.ObservableField<java.lang.String> ModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelSortCodeHint(androidx.databinding.ObservableField<java.lang.String> ModelSortCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelSortCode(androidx.databinding.ObservableField<java.lang.String> ModelSortCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x20 is checked by the busy block and also by the validity mask 0xc60, because the
     * submit button's enabled state depends on both values.
     */
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelIsValid(androidx.databinding.ObservableBoolean ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelCountry(androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Country> ModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelIsAccountNumberNumeric(androidx.databinding.ObservableBoolean ModelIsAccountNumberNumeric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModelAccountNumberHint(androidx.databinding.ObservableField<java.lang.String> ModelAccountNumberHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The order is: read the changed observables, work out derived values, then write only to
     * views whose mask matches. A view is untouched when none of its source bits, the model bit or
     * the full-bind bit is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBankAccountViewModel model = mModel;
        ObservableField<String> modelBankAccountName = null;
        String modelBankAccountNameGet = null;
        ObservableBoolean modelIsSortCodeNumeric = null;
        boolean modelIsSortCodeNumericInt_buffernumericBoolean = false;
        int modelIsSortCodeNumericInt_buffernumericInt35 = 0;
        ObservableField<String> modelAccountNumber = null;
        String modelAccountNumberGet = null;
        ObservableField<String> modelSortCodeHint = null;
        String modelSortCodeHintGet = null;
        ObservableField<String> modelSortCode = null;
        String modelSortCodeGet = null;
        ObservableBoolean modelIsBusy = null;
        boolean modelIsBusyJavaLangObjectGet = false;
        boolean modelIsBusyJavaLangObjectGetBoolean1 = false;
        int modelIsBusyInt_buffer6View4VISIBLE = 0;
        ObservableBoolean modelIsValid = null;
        boolean modelIsValidJavaLangObjectGet = false;
        ObservableField<Country> modelCountry = null;
        Country modelCountryGet = null;
        boolean modelCountryJavaLangObjectJavaLangObjectNull = false;
        String modelCountryGetLocalizedName = null;
        String javaLangStringCountryButtonAndroidStringAddressChooseCountry = null;
        ObservableBoolean modelIsAccountNumberNumeric = null;
        boolean modelIsAccountNumberNumericBoolean = false;
        int modelIsAccountNumberNumericInt_buffernumericInt35 = 0;
        ObservableField<String> modelAccountNumberHint = null;
        String modelAccountNumberHintGet = null;
        boolean submitButtonEnabled = false;

        // 0xfff covers bits 0 to 11, the only bits mDirtyFlags can hold, so with none set no model
        // reads happen.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is the name bit plus the model and full-bind bits. The same pattern (own
            // bit | 0xc00) guards each read below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.bankAccountName
                        modelBankAccountName = model.getBankAccountName();
                    }
                    // Moves slot 0's listener onto the current observable, or detaches it when
                    // null, so an observable from a replaced model stops marking this binding
                    // dirty.
                    updateRegistration(0, modelBankAccountName);


                    if (modelBankAccountName != null) {
                        // read model.bankAccountName.get()
                        modelBankAccountNameGet = modelBankAccountName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.isSortCodeNumeric
                        modelIsSortCodeNumeric = model.isSortCodeNumeric();
                    }
                    updateRegistration(1, modelIsSortCodeNumeric);


                    if (modelIsSortCodeNumeric != null) {
                        // read model.isSortCodeNumeric.get()
                        modelIsSortCodeNumericInt_buffernumericBoolean = modelIsSortCodeNumeric.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(modelIsSortCodeNumericInt_buffernumericBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // numeric keyboard, or upper-case text without suggestions
                    modelIsSortCodeNumericInt_buffernumericInt35 = ((modelIsSortCodeNumericInt_buffernumericBoolean) ? (InputType.TYPE_CLASS_NUMBER) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.accountNumber
                        modelAccountNumber = model.getAccountNumber();
                    }
                    updateRegistration(2, modelAccountNumber);


                    if (modelAccountNumber != null) {
                        // read model.accountNumber.get()
                        modelAccountNumberGet = modelAccountNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.sortCodeHint
                        modelSortCodeHint = model.getSortCodeHint();
                    }
                    updateRegistration(3, modelSortCodeHint);


                    if (modelSortCodeHint != null) {
                        // read model.sortCodeHint.get()
                        modelSortCodeHintGet = modelSortCodeHint.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.sortCode
                        modelSortCode = model.getSortCode();
                    }
                    updateRegistration(4, modelSortCode);


                    if (modelSortCode != null) {
                        // read model.sortCode.get()
                        modelSortCodeGet = modelSortCode.get();
                    }
            }
            // Reads isBusy once and derives two values from it. The inverted value enables inputs;
            // the visibility shows the progress bar only while busy.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.isBusy
                        modelIsBusy = model.isBusy();
                    }
                    updateRegistration(5, modelIsBusy);


                    if (modelIsBusy != null) {
                        // read model.isBusy.get()
                        modelIsBusyJavaLangObjectGet = modelIsBusy.get();
                    }

                if((dirtyFlags & 0xc20L) != 0) {
                    if(modelIsBusyJavaLangObjectGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // val modelIsBusyJavaLangObjectGetBoolean = !modelIsBusyJavaLangObjectGet
                    modelIsBusyJavaLangObjectGetBoolean1 = !modelIsBusyJavaLangObjectGet;
                    // val modelIsBusyInt_buffer6View4VISIBLE = if (modelIsBusyJavaLangObjectGet) View.VISIBLE else View.INVISIBLE
                    modelIsBusyInt_buffer6View4VISIBLE = ((modelIsBusyJavaLangObjectGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0xc60 includes the busy bit 0x20. A busy-only change therefore also re-reads
            // isValid, so the submit state can be recomputed from fresh values.
            if ((dirtyFlags & 0xc60L) != 0) {

                    if (model != null) {
                        // read model.isValid
                        modelIsValid = model.isValid();
                    }
                    updateRegistration(6, modelIsValid);


                    if (modelIsValid != null) {
                        // read model.isValid.get()
                        modelIsValidJavaLangObjectGet = modelIsValid.get();
                    }
                if((dirtyFlags & 0xc60L) != 0) {
                    if(modelIsValidJavaLangObjectGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // A null observable or a null country both leave the null check false, which selects
            // the bit 0x1000 branch and the string-resource label.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.country
                        modelCountry = model.getCountry();
                    }
                    updateRegistration(7, modelCountry);


                    if (modelCountry != null) {
                        // read model.country.get()
                        modelCountryGet = modelCountry.get();
                    }


                    // read model.country.get() != null
                    modelCountryJavaLangObjectJavaLangObjectNull = (modelCountryGet) != (null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(modelCountryJavaLangObjectJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0xd00 is the account-number-numeric bit 0x100 plus the model and full-bind
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.isAccountNumberNumeric
                        modelIsAccountNumberNumeric = model.isAccountNumberNumeric();
                    }
                    updateRegistration(8, modelIsAccountNumberNumeric);


                    if (modelIsAccountNumberNumeric != null) {
                        // read model.isAccountNumberNumeric.get()
                        modelIsAccountNumberNumericBoolean = modelIsAccountNumberNumeric.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(modelIsAccountNumberNumericBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // numeric keyboard, or upper-case text without suggestions
                    modelIsAccountNumberNumericInt_buffernumericInt35 = ((modelIsAccountNumberNumericBoolean) ? (InputType.TYPE_CLASS_NUMBER) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));
            }
            // Mask 0xe00 is the account-number-hint bit 0x200 plus the model and full-bind bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.accountNumberHint
                        modelAccountNumberHint = model.getAccountNumberHint();
                    }
                    updateRegistration(9, modelAccountNumberHint);


                    if (modelAccountNumberHint != null) {
                        // read model.accountNumberHint.get()
                        modelAccountNumberHintGet = modelAccountNumberHint.get();
                    }
            }
        }
        // when model.isValid.get() is true the submit button also depends on model.isBusy
        if((dirtyFlags & 0x200000L) != 0) {

                // Re-reads isBusy whenever isValid was true, even if the busy bit itself was not
                // set. A valid-only change still needs the current busy value to decide submit.
                if (model != null) {
                    // read model.isBusy
                    modelIsBusy = model.isBusy();
                }
            updateRegistration(5, modelIsBusy);


                if (modelIsBusy != null) {
                    // read model.isBusy.get()
                    modelIsBusyJavaLangObjectGet = modelIsBusy.get();
                }

            if((dirtyFlags & 0xc20L) != 0) {
                if(modelIsBusyJavaLangObjectGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // val modelIsBusyJavaLangObjectGetBoolean = !modelIsBusyJavaLangObjectGet
                modelIsBusyJavaLangObjectGetBoolean1 = !modelIsBusyJavaLangObjectGet;
        }
        // getLocalizedName is called only when a country is present (bit 0x2000), so a null
        // country is never dereferenced.
        if((dirtyFlags & 0x2000L) != 0) {

            if (modelCountryGet != null) {
                // read model.country.get().getLocalizedName()
                modelCountryGetLocalizedName = modelCountryGet.getLocalizedName();
            }
        }

        // Example: with no country selected, the button shows the R.string.address_choose_country
        // text; once a country is set, it shows that country's localized name.
        if((dirtyFlags & 0xc80L) != 0) {

            // read model.country.get() != null ? model.country.get().getLocalizedName() : @string/address_choose_country
            javaLangStringCountryButtonAndroidStringAddressChooseCountry = ((modelCountryJavaLangObjectJavaLangObjectNull) ? (modelCountryGetLocalizedName) : (countryButton.getResources().getString(R.string.address_choose_country)));
        }
        // Traced: valid and not busy gives true; valid and busy gives false; not valid gives false
        // whatever isBusy holds.
        if((dirtyFlags & 0xc60L) != 0) {

            // model.isValid.get() ? !model.isBusy.get() : false
            submitButtonEnabled = ((modelIsValidJavaLangObjectGet) ? (modelIsBusyJavaLangObjectGetBoolean1) : (false));
        }
        // Busy disables the country button and all three fields; the submit button is handled
        // separately under 0xc60.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.countryButton.setEnabled(modelIsBusyJavaLangObjectGetBoolean1);
            this.bankAccountNameField.setEnabled(modelIsBusyJavaLangObjectGetBoolean1);
            this.sortCodeField.setEnabled(modelIsBusyJavaLangObjectGetBoolean1);
            this.accountNumberField.setEnabled(modelIsBusyJavaLangObjectGetBoolean1);
            this.busyProgress.setVisibility(modelIsBusyInt_buffer6View4VISIBLE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryButton, javaLangStringCountryButtonAndroidStringAddressChooseCountry);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountNameField, modelBankAccountNameGet);
        }
        // Watchers are attached only on a full bind, not on setModel. They read mModel when they
        // fire, so they never need re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAccountNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankAccountNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sortCodeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sortCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.sortCodeLayout.setHint(modelSortCodeHintGet);
        }
        // Input type is applied before the sort-code text update further down, so any text pushed
        // in the same pass lands in a field that already has its new type.
        if ((dirtyFlags & 0xc02L) != 0) {

            // getBuildSdkInt() reports the device's API level. Below 3, setInputType is skipped
            // and the field keeps its previous type.
            if(ViewDataBinding.getBuildSdkInt() >= 3) {
                this.sortCodeField.setInputType(modelIsSortCodeNumericInt_buffernumericInt35);
            }
            com.daltelor.muchbetter.util.BindingUtils.clearChars(this.sortCodeField, modelIsSortCodeNumericInt_buffernumericBoolean);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortCodeField, modelSortCodeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.accountNumberLayout.setHint(modelAccountNumberHintGet);
        }
        // Same input-type handling as the sort code, driven by isAccountNumberNumeric.
        if ((dirtyFlags & 0xd00L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 3) {
                this.accountNumberField.setInputType(modelIsAccountNumberNumericInt_buffernumericInt35);
            }
            com.daltelor.muchbetter.util.BindingUtils.clearChars(this.accountNumberField, modelIsAccountNumberNumericBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberField, modelAccountNumberGet);
        }
        // Runs when validity, busy state, model or full bind changed, using the value computed
        // from both flags above.
        if ((dirtyFlags & 0xc60L) != 0) {

            this.submitButton.setEnabled(submitButtonEnabled);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.bankAccountName
        flag 1 (0x2L): model.isSortCodeNumeric
        flag 2 (0x4L): model.accountNumber
        flag 3 (0x8L): model.sortCodeHint
        flag 4 (0x10L): model.sortCode
        flag 5 (0x20L): model.isBusy
        flag 6 (0x40L): model.isValid
        flag 7 (0x80L): model.country
        flag 8 (0x100L): model.isAccountNumberNumeric
        flag 9 (0x200L): model.accountNumberHint
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.country.get() != null is false
        flag 13 (0x2000L): model.country.get() != null is true
        flag 14 (0x4000L): model.isSortCodeNumeric.get() is false
        flag 15 (0x8000L): model.isSortCodeNumeric.get() is true
        flag 16 (0x10000L): model.isAccountNumberNumeric.get() is false
        flag 17 (0x20000L): model.isAccountNumberNumeric.get() is true
        flag 18 (0x40000L): model.isBusy.get() is false
        flag 19 (0x80000L): model.isBusy.get() is true
        flag 20 (0x100000L): model.isValid.get() is false
        flag 21 (0x200000L): model.isValid.get() is true
    flag mapping end*/
}

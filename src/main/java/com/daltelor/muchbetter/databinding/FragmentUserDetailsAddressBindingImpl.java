/*
 * Keeps an address-entry screen in sync with a UserProfileViewModel in both directions. It
 * observes the view model's LiveData values and writes them into sixteen mapped views, and it
 * copies text typed into four edit fields back into the matching MutableLiveData. Each observed
 * value owns one bit of mDirtyFlags: onFieldChange sets that bit when the value changes, while
 * setViewModel and invalidateAll set the two whole-refresh bits and ask for a rebind.
 * executeBindings then snapshots and clears the bits under a lock, reads only the values whose
 * bits are set, derives visibility, enablement and labels from them, and updates only the views
 * those values feed.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

/**
 * Implementing the Listener interface lets the shared click adapter created in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class FragmentUserDetailsAddressBindingImpl extends FragmentUserDetailsAddressBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so there are no included child layouts, and views are reached only
     * through their binding index in the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shown only when the view model's canEditAllDetails getter returns true, and refreshed only
     * on a full refresh or a new view model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows addressFieldsVisible, and it is enabled only while the screen is
     * neither busy nor flagged high-risk.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView11 and pushes the current text into the postcode
        // LiveData. The viewModel field is read once into a local, so the null check and the use
        // see the same object.
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.getValue()
            //         is viewModel.postcode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.postcode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostcode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postcode != null
            boolean viewModelPostcodeJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;



            // With no view model, or with a null postcode LiveData, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostcode = viewModel.getPostcode();

                viewModelPostcodeJavaLangObjectNull = (viewModelPostcode) != (null);
                if (viewModelPostcodeJavaLangObjectNull) {




                    // setValue notifies this binding's own observer in slot 0, which sets bit 0x1
                    // and schedules a rebind. That rebind writes the same text back through
                    // TextViewBindingAdapter.setText, which skips text that already matches what
                    // the view shows.
                    viewModelPostcode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the postcode listener, for mboundView5 and the address1 LiveData,
        // which is observed in slot 8 with bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.address1.getValue()
            //         is viewModel.address1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
            // viewModel.address1 != null
            boolean viewModelAddress1JavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress1 = viewModel.getAddress1();

                viewModelAddress1JavaLangObjectNull = (viewModelAddress1) != (null);
                if (viewModelAddress1JavaLangObjectNull) {




                    viewModelAddress1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView7's text into address2 (slot 1, bit 0x2). A null view model or a null
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.address2.getValue()
            //         is viewModel.address2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress2 = null;
            // viewModel.address2 != null
            boolean viewModelAddress2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress2 = viewModel.getAddress2();

                viewModelAddress2JavaLangObjectNull = (viewModelAddress2) != (null);
                if (viewModelAddress2JavaLangObjectNull) {




                    viewModelAddress2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView9's text into city (slot 11, bit 0x800). A null view model or a null
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The postcode edit field. Its text is bound from postcode, and its edits flow back through
     * mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * State selector button. Its enabled state, hint, text and visibility each come from a
     * different value and dirty mask in executeBindings.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    /**
     * Country button. Its text is the selected country's localized name or a choose-country
     * prompt, and its icon is the drawable resource given by countryFlag.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    /**
     * Visible only while isBusy holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Done button. Its label is either next or done, and it is enabled only when the address is
     * valid and the screen is not busy.
     */
    @NonNull
    private final android.widget.Button mboundView15;
    /**
     * Shown only when address lookup is enabled, and enabled or disabled together with the address
     * fields.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Lookup button. Clicking it asks the view model to show the address fields, and it is visible
     * only when lookup is enabled and the fields are still hidden.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated layout and returns 16 slots indexed by binding index, which
     * the private constructor casts into the view fields.
     */
    public FragmentUserDetailsAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching localFieldId 0 to 12 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 13
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared after mapping, once it is no longer needed to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings, which reads every value and installs the text
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits. That is sufficient because
                // every mask tested in the first section of executeBindings includes 0x4000, and
                // 0x4000 is the only bit that installs the watchers and the click listener.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes the snapshot, and no
            // child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id of viewModel. Any other id leaves the binding untouched and
        // returns false so the caller knows the variable was not accepted.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.profile.UserProfileViewModel ViewModel) {
        // Bit 0x2000 also appears in every first-section mask, so a new view model refreshes all
        // values and re-points every LiveData registration, while the text watchers are kept as
        // they are. notifyPropertyChanged(18) informs observers of the binding itself.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, for example slot 7 (isBusy) maps to 0x80 and slot 12
        // (stateFieldLabelKey) to 0x1000. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStateFieldVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanEditState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressFieldsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCountryFlag((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddress1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCountry((androidx.lifecycle.LiveData<com.daltelor.muchbetter.model.Country>) object, fieldId);
            case 11 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStateFieldLabelKey((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is counted only when fieldId is 0; any other id returns false. Returning true lets
     * the base class schedule executeBindings.
     */
    private boolean onChangeViewModelPostcode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x6028, so a change refreshes the state-field visibility and nothing
     * else.
     */
    private boolean onChangeViewModelIsStateFieldVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStateFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x6090, which controls whether the state button is enabled.
     */
    private boolean onChangeViewModelCanEditState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEditState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both 0x6028 and 0x6020. A change in field visibility therefore also re-reads
     * isAddressLookupEnabled and redoes the lookup-button logic.
     */
    private boolean onChangeViewModelAddressFieldsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAddressFieldsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryFlag(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in masks 0x6090, 0x6080 and 0x6280, so one busy change can update field
     * enablement, the progress bar, the state button and the done button.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x6280, which decides whether the done button is enabled.
     */
    private boolean onChangeViewModelAddressValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAddressValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.LiveData<com.daltelor.muchbetter.model.Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is covered only by mask 0x7000, which reloads the state button's hint string.
     */
    private boolean onChangeViewModelStateFieldLabelKey(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStateFieldLabelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and mDirtyFlags is cleared inside one lock. A change that arrives
        // during binding therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelPostcodeGetValue = null;
        java.lang.String viewModelAddress2GetValue = null;
        java.lang.String viewModelStateGetValue = null;
        boolean viewModelAddressFieldsVisibleUnboxed = false;
        android.graphics.drawable.Drawable viewModelCountryFlagDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean viewModelIsBusyUnboxed = false;
        boolean notViewModelIsBusy = false;
        java.lang.String viewModelAddress1GetValue = null;
        boolean viewModelAddressValidUnboxed = false;
        com.daltelor.muchbetter.model.Country viewModelCountryGetValue = null;
        boolean viewModelCountryNotNull = false;
        boolean viewModelCanEditAllDetails = false;
        java.lang.String viewModelCityGetValue = null;
        boolean viewModelAddressLookupEnabled = false;
        java.lang.String viewModelStateFieldLabel = null;

        // 0x7fff covers bits 0x1 to 0x4000, the only bits ever stored in mDirtyFlags. The bits
        // from 0x8000 upward are set only in this local copy, to record which branch a value took
        // so that later steps read dependent values only when they are needed.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 means full refresh, new view model, or postcode changed. The same pattern of
            // 0x6000 plus the value's own bit recurs in the blocks below.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPostcode = null;
                if (viewModel != null) {
                    // read viewModel.postcode
                    viewModelPostcode = viewModel.getPostcode();
                }
                // Re-points slot 0 at the current LiveData, or at nothing when it is null, so that
                // after a view model swap only the new postcode drives bit 0x1.
                updateLiveDataRegistration(0, viewModelPostcode);
                if (viewModelPostcode != null) {
                    // read viewModel.postcode.getValue()
                    viewModelPostcodeGetValue = viewModelPostcode.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAddress2 = null;
                if (viewModel != null) {
                    // read viewModel.address2
                    viewModelAddress2 = viewModel.getAddress2();
                }
                updateLiveDataRegistration(1, viewModelAddress2);
                if (viewModelAddress2 != null) {
                    // read viewModel.address2.getValue()
                    viewModelAddress2GetValue = viewModelAddress2.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(2, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
            // The mask also contains 0x8 because isStateFieldVisible is read only when the fields
            // are visible. The result is recorded as 0x10000000 (visible) or 0x8000000 (hidden).
            if ((dirtyFlags & 0x6028L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddressFieldsVisible = null;
                if (viewModel != null) {
                    // read viewModel.addressFieldsVisible
                    viewModelAddressFieldsVisible = viewModel.getAddressFieldsVisible();
                }
                updateLiveDataRegistration(5, viewModelAddressFieldsVisible);
                // safeUnbox turns a null LiveData or a null value into false, so missing data
                // hides the address fields.
                viewModelAddressFieldsVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressFieldsVisible != null ? viewModelAddressFieldsVisible.getValue() : null);
                if (viewModelAddressFieldsVisibleUnboxed) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountryFlag = null;
                if (viewModel != null) {
                    // read viewModel.countryFlag
                    viewModelCountryFlag = viewModel.getCountryFlag();
                }
                updateLiveDataRegistration(6, viewModelCountryFlag);
                int viewModelCountryFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountryFlag != null ? viewModelCountryFlag.getValue() : null);
                // The Integer held by countryFlag is used as a drawable resource id, and a null
                // value unboxes to 0.
                viewModelCountryFlagDrawable = getRoot().getContext().getDrawable(viewModelCountryFlagUnboxed);
            }
            // Records not-busy as 0x100000 and busy as 0x80000; only the not-busy bit leads to
            // reading canEditState. The same null-to-false unboxing applies to isBusy.
            if ((dirtyFlags & 0x6090L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(7, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
                viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                notViewModelIsBusy = !viewModelIsBusyUnboxed;
                if (!viewModelIsBusyUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                // The second pair, not-busy 0x4000000 and busy 0x2000000, is recorded only when
                // isBusy itself or a full refresh is dirty, not when only canEditState changed.
                // That pair gates the high-risk check.
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (!viewModelIsBusyUnboxed) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAddress1 = null;
                if (viewModel != null) {
                    // read viewModel.address1
                    viewModelAddress1 = viewModel.getAddress1();
                }
                updateLiveDataRegistration(8, viewModelAddress1);
                if (viewModelAddress1 != null) {
                    // read viewModel.address1.getValue()
                    viewModelAddress1GetValue = viewModelAddress1.getValue();
                }
            }
            // True is recorded as 0x40000000, and that bit later makes isBusy be read again so the
            // done button can combine both values.
            if ((dirtyFlags & 0x6280L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddressValid = null;
                if (viewModel != null) {
                    // read viewModel.addressValid
                    viewModelAddressValid = viewModel.getAddressValid();
                }
                updateLiveDataRegistration(9, viewModelAddressValid);
                viewModelAddressValidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressValid != null ? viewModelAddressValid.getValue() : null);
                if (viewModelAddressValidUnboxed) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<com.daltelor.muchbetter.model.Country> viewModelCountry = null;
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(10, viewModelCountry);
                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }
                // Non-null is recorded as 0x10000 and null as 0x8000. These bits choose between
                // the country's name and the choose-country prompt.
                viewModelCountryNotNull = viewModelCountryGetValue != null;
                if (viewModelCountryNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // canEditAllDetails is a plain getter rather than LiveData, so it has no slot and is
            // re-read only on a full refresh or a new view model. Its true/false result is
            // recorded as 0x40000 or 0x20000.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canEditAllDetails
                    viewModelCanEditAllDetails = viewModel.getCanEditAllDetails();
                }
                if (viewModelCanEditAllDetails) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(11, viewModelCity);
                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
            // isAddressLookupEnabled is also a plain getter. Besides full refreshes, it is re-read
            // when addressFieldsVisible changes because 0x20 is in this mask. Enabled is recorded
            // as 0x1000000.
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressLookupEnabled
                    viewModelAddressLookupEnabled = viewModel.isAddressLookupEnabled();
                }
                if (viewModelAddressLookupEnabled) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The Integer held by stateFieldLabelKey is used as a string resource id for the state
            // button's hint, and a null value unboxes to 0.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelStateFieldLabelKey = null;
                if (viewModel != null) {
                    // read viewModel.stateFieldLabelKey
                    viewModelStateFieldLabelKey = viewModel.getStateFieldLabelKey();
                }
                updateLiveDataRegistration(12, viewModelStateFieldLabelKey);
                int viewModelStateFieldLabelKeyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateFieldLabelKey != null ? viewModelStateFieldLabelKey.getValue() : null);
                viewModelStateFieldLabel = getRoot().getContext().getString(viewModelStateFieldLabelKeyUnboxed);
            }
        }
        // batch finished
        boolean notViewModelAddressFieldsVisible = false;
        // Computed only when lookup is enabled. Otherwise it stays false, which matches the lookup
        // button being hidden in that case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            notViewModelAddressFieldsVisible = !viewModelAddressFieldsVisibleUnboxed;
        }
        boolean viewModelIsStateFieldVisibleUnboxed = false;
        // Read, and slot 3 re-pointed, only when this pass found the address fields visible.
        // Otherwise the state-field flag keeps its false default.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStateFieldVisible = null;
            if (viewModel != null) {
                // read viewModel.isStateFieldVisible
                viewModelIsStateFieldVisible = viewModel.isStateFieldVisible();
            }
            updateLiveDataRegistration(3, viewModelIsStateFieldVisible);
            viewModelIsStateFieldVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStateFieldVisible != null ? viewModelIsStateFieldVisible.getValue() : null);
        }
        // Holds the localized country name only when a non-null country was read in this pass;
        // otherwise it starts as null.
        java.lang.String countryButtonText = (dirtyFlags & 0x10000L) != 0 && viewModelCountryGetValue != null ? viewModelCountryGetValue.getLocalizedName() : null;
        // Needed because the isBusy block may have been skipped. For example, with only 0x200
        // dirty and addressValid now true, isBusy is read here so the done button still gets the
        // correct not-busy value, and the busy branch bits are set again for the later masks.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy();
            }
            updateLiveDataRegistration(7, viewModelIsBusy);
            viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : viewModelIsBusyGetValue);
            notViewModelIsBusy = !viewModelIsBusyUnboxed;
            if ((dirtyFlags & 0x6090L) != 0) {
                if (!viewModelIsBusyUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (!viewModelIsBusyUnboxed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // isModal is consulted only when canEditAllDetails recorded true. In every other case the
        // done button shows done.
        boolean notViewModelIsModal = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            notViewModelIsModal = !(viewModel != null ? viewModel.isModal() : false);
        }
        // When the country part is dirty and no country is set, the prompt string replaces the
        // name. When it is not dirty the text is cleared, but it is not written to any view then.
        if ((dirtyFlags & 0x6400L) != 0) {
            if (!viewModelCountryNotNull) {
                countryButtonText = mboundView13.getResources().getString(R.string.address_choose_country);
            }
        } else {
            countryButtonText = null;
        }
        java.lang.String doneButtonText = null;
        // Example: canEditAllDetails true and isModal false give notViewModelIsModal true, so the
        // button reads next. If canEditAllDetails is false, the value is forced to false and the
        // button reads done.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (!viewModelCanEditAllDetails) {
                notViewModelIsModal = false;
            }
            dirtyFlags |= notViewModelIsModal ? 0x400000L : 0x200000L;
            // more steps follow unless the screen is modal
            doneButtonText = notViewModelIsModal ? mboundView15.getResources().getString(R.string.next) : mboundView15.getResources().getString(R.string.done);
        }
        // The lookup button appears only when lookup is enabled and the address fields are hidden.
        // For example, enabled with fields hidden gives true, while enabled with fields visible
        // gives false.
        long addressLookupFlags = dirtyFlags & 0x6020L;
        boolean showLookupButton = false;
        if (addressLookupFlags != 0) {
            showLookupButton = viewModelAddressLookupEnabled ? notViewModelAddressFieldsVisible : false;
        }
        // The state button is visible only when both addressFieldsVisible and isStateFieldVisible
        // hold true.
        long stateVisibilityFlags = dirtyFlags & 0x6028L;
        boolean showStateField = false;
        if (stateVisibilityFlags != 0) {
            showStateField = viewModelAddressFieldsVisibleUnboxed ? viewModelIsStateFieldVisibleUnboxed : false;
        }
        // Example: addressValid true with isBusy false gives an enabled done button, and
        // addressValid true with isBusy true gives a disabled one.
        long addressValidFlags = dirtyFlags & 0x6280L;
        boolean doneButtonEnabled = false;
        if (addressValidFlags != 0) {
            doneButtonEnabled = viewModelAddressValidUnboxed ? notViewModelIsBusy : false;
        }
        boolean viewModelCanEditStateUnboxed = false;
        // canEditState is read, and slot 4 re-pointed, only when this pass saw the screen as not
        // busy.
        if ((dirtyFlags & 0x100000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEditState = null;
            if (viewModel != null) {
                // read viewModel.canEditState
                viewModelCanEditState = viewModel.getCanEditState();
            }
            updateLiveDataRegistration(4, viewModelCanEditState);
            viewModelCanEditStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditState != null ? viewModelCanEditState.getValue() : null);
        }
        // isHighRiskUser is a plain getter read only when not busy; while busy the result is
        // false, which disables the fields anyway.
        boolean notViewModelIsHighRiskUser = (dirtyFlags & 0x4000000L) != 0 ? !(viewModel != null ? viewModel.isHighRiskUser() : false) : false;
        long stateEnabledFlags = dirtyFlags & 0x6090L;
        // The state button's enabled value is forced to false while busy, and also when its mask
        // is not dirty; in the latter case the value is not applied to any view.
        if (stateEnabledFlags == 0 || !notViewModelIsBusy) {
            viewModelCanEditStateUnboxed = false;
        }
        // Example: not busy and not high-risk enables the fields. Busy, or a high-risk user,
        // disables them all.
        long fieldsEnabledFlags = dirtyFlags & 0x6080L;
        boolean fieldsEnabled = false;
        if (fieldsEnabledFlags != 0) {
            fieldsEnabled = notViewModelIsBusy ? notViewModelIsHighRiskUser : false;
        }

        // Views driven by the two plain getters, which therefore change only on a full refresh or
        // a new view model.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, viewModelCanEditAllDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, doneButtonText);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView2, viewModelAddressLookupEnabled);
        }
        // One flag enables or disables every input layout, every edit field and the lookup-enable
        // button together, and the progress bar tracks the same busy value.
        if (fieldsEnabledFlags != 0) {
            this.mboundView10.setEnabled(fieldsEnabled);
            this.mboundView11.setEnabled(fieldsEnabled);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView14, viewModelIsBusyUnboxed);
            this.mboundView2.setEnabled(fieldsEnabled);
            this.mboundView4.setEnabled(fieldsEnabled);
            this.mboundView5.setEnabled(fieldsEnabled);
            this.mboundView6.setEnabled(fieldsEnabled);
            this.mboundView7.setEnabled(fieldsEnabled);
            this.mboundView8.setEnabled(fieldsEnabled);
            this.mboundView9.setEnabled(fieldsEnabled);
        }
        // The input layouts and the country button follow addressFieldsVisible directly, while
        // mboundView3 follows the combined lookup condition.
        if (addressLookupFlags != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView10, viewModelAddressFieldsVisibleUnboxed);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView13, viewModelAddressFieldsVisibleUnboxed);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView3, showLookupButton);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView4, viewModelAddressFieldsVisibleUnboxed);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView6, viewModelAddressFieldsVisibleUnboxed);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView8, viewModelAddressFieldsVisibleUnboxed);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPostcodeGetValue);
        }
        // Installed only on a full refresh. The listeners read mViewModel each time they fire, so
        // a later setViewModel is picked up without reinstalling them.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // The state button is enabled only when the screen is not busy and canEditState is true.
        if (stateEnabledFlags != 0) {
            this.mboundView12.setEnabled(viewModelCanEditStateUnboxed);
        }
        // The hint comes from the string resource chosen by stateFieldLabelKey.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView12.setHint(viewModelStateFieldLabel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelStateGetValue);
        }
        if (stateVisibilityFlags != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView12, showStateField);
        }
        // Writes either the country's localized name or the choose-country prompt.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, countryButtonText);
        }
        // The icon is the drawable resolved from countryFlag earlier in this pass.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.mboundView13.setIcon(viewModelCountryFlagDrawable);
        }
        if (addressValidFlags != 0) {
            this.mboundView15.setEnabled(doneButtonEnabled);
        }
        // Writing the same text that the user just typed is skipped by the adapter's setText, so
        // the round trip through the LiveData leaves the field's contents in place.
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddress1GetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddress2GetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;

        // sourceId is ignored because the only callback created uses id 1. A click made while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showAddressFields(true);
        }
    }

}

/*
 * Keeps the e-mail screen in step with a UserProfileViewModel in both directions. From model to
 * views it writes the address text, the marketing switch state, a subtitle shown only when all
 * details are editable, a done or next label, the button enabled when the address is valid and the
 * model idle, and the field and switch disabled while busy. From views to model, a text watcher
 * and a checked listener attached on full invalidation write user edits back into the emailAddress
 * and marketingEmailsAllowed LiveData. Observed LiveData set bits 0x1 to 0x8 through
 * onFieldChange, setViewModel sets 0x10, invalidateAll sets 0x20, and executeBindings consumes
 * them as masks.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class FragmentEmailBindingImpl extends FragmentEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has an id but no bound expression, so it is located by id and stored at index
        // 7; that is why the array has 8 slots and the icon's tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, matching onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            );
        this.emailMarketingDescription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // The first pass writes every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings and alone gates the listener
                // and description setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id passed to notifyPropertyChanged for the view model; other ids return
        // false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.profile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask except the 0x20 block, so a new model refreshes all values
            // but does not re-attach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 address, 1 validity, 2 busy, 3 marketing; each
        // cast relies on the slot holding the LiveData registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailAddressValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMarketingEmailsAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 meets only 0x3f and 0x31, so an address change rewrites just the field text.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 meets 0x36, so a validity change recomputes only the button's enabled state.
     */
    private boolean onChangeViewModelEmailAddressValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmailAddressValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 meets 0x36 and 0x34, refreshing the button, field, switch and progress bar.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 meets only 0x38, so just the switch's checked state is rewritten.
     */
    private boolean onChangeViewModelMarketingEmailsAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarketingEmailsAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a change arriving mid-pass set a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel viewModel = mViewModel;
        String viewModelEmailAddressGetValue = null;
        boolean viewModelEmailAddressValidValue = false;
        LiveData<Boolean> viewModelIsBusy = null;
        Boolean viewModelIsBusyGetValue = null;
        boolean viewModelIsBusyValueInverse = false;
        String stringValueIsModalViewGetResources = null;
        boolean viewModelMarketingEmailsAllowedValue = false;
        boolean viewModelIsBusyValueInverseUnboxed = false;
        boolean viewModelCanEditAllDetails = false;
        boolean viewModelIsBusyValue = false;

        // The masks pair each input with 0x10 and 0x20: 0x31 address, 0x36 validity or busy, 0x34
        // busy, 0x30 model only, 0x38 marketing.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> viewModelEmailAddress = null;
                if (viewModel != null) {
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Re-points slot 0 at the current model's LiveData, or at none when the model is
                // null.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> viewModelEmailAddressValid = null;
                if (viewModel != null) {
                    viewModelEmailAddressValid = viewModel.getEmailAddressValid();
                }
                updateLiveDataRegistration(1, viewModelEmailAddressValid);
                // A null model or value unboxes to false, so the address counts as invalid.
                viewModelEmailAddressValidValue = ViewDataBinding.safeUnbox(viewModelEmailAddressValid != null ? viewModelEmailAddressValid.getValue() : null);
                // Branch bits live only in this pass's copy; 0x200 later triggers the busy re-read
                // for the button.
                if (viewModelEmailAddressValidValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(2, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
                viewModelIsBusyValue = ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                viewModelIsBusyValueInverse = !viewModelIsBusyValue;
                // Holds the same value as the inverse; this copy drives the field and switch,
                // while the inverse may be recomputed below for the button.
                viewModelIsBusyValueInverseUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsBusyValueInverse));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                boolean viewModelIsModal = false;
                if (viewModel != null) {
                    viewModelIsModal = viewModel.isModal();
                    // canEditAllDetails is not observed, so it is read only on a model change or a
                    // full refresh.
                    viewModelCanEditAllDetails = viewModel.getCanEditAllDetails();
                }
                dirtyFlags |= viewModelIsModal ? 0x80L : 0x40L;
                // A modal model labels the button done, otherwise next.
                stringValueIsModalViewGetResources = mboundView6.getResources().getString(viewModelIsModal ? R.string.done : R.string.next);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelMarketingEmailsAllowed = null;
                if (viewModel != null) {
                    viewModelMarketingEmailsAllowed = viewModel.getMarketingEmailsAllowed();
                }
                updateLiveDataRegistration(3, viewModelMarketingEmailsAllowed);
                // A null model or value leaves the switch unchecked.
                viewModelMarketingEmailsAllowedValue = ViewDataBinding.safeUnbox(viewModelMarketingEmailsAllowed != null ? viewModelMarketingEmailsAllowed.getValue() : null);
            }
        }

        // isBusy is re-read when the e-mail address is valid
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelIsBusy = viewModel.isBusy();
            }
            updateLiveDataRegistration(2, viewModelIsBusy);
            // If the model has no busy LiveData the value read earlier is reused; null unboxes to
            // false.
            viewModelIsBusyValue = ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : viewModelIsBusyGetValue);
            viewModelIsBusyValueInverse = !viewModelIsBusyValue;
        }
        // Example: valid and idle give true, valid and busy give false, invalid gives false
        // whatever busy says.
        boolean nextEnabled = (dirtyFlags & 0x36L) != 0 && viewModelEmailAddressValidValue ? viewModelIsBusyValueInverse : false;

        if ((dirtyFlags & 0x20L) != 0) {
            // The description is the consent text formatted with the app name.
            TextViewBindingAdapter.setText(this.emailMarketingDescription, this.emailMarketingDescription.getResources().getString(R.string.email_marketing_consent_description, this.emailMarketingDescription.getResources().getString(R.string.app_name)));
            // A watcher whose only callback is the inverse listener, so each edit runs
            // mboundView2androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            // Likewise, each check change runs toggleandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The subtitle is passed to goneUnless with canEditAllDetails.
            BindingUtils.goneUnless(mboundView1, viewModelCanEditAllDetails);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueIsModalViewGetResources);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Field and switch share the idle value, so both are disabled while busy; the progress
            // bar is passed the busy flag.
            this.mboundView2.setEnabled(viewModelIsBusyValueInverseUnboxed);
            BindingUtils.invisibleUnless(mboundView5, viewModelIsBusyValue);
            this.toggle.setEnabled(viewModelIsBusyValueInverseUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the user's own edit comes back through the LiveData, the adapter finds equal
            // text and leaves the field, keeping the cursor.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.mboundView6.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter changes the switch only when its state differs, so an echo of the user's
            // own toggle does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelMarketingEmailsAllowedValue);
        }
    }

    /**
     * Copies the typed text into emailAddress, doing nothing without a model or LiveData; the
     * setValue fires slot 0, sets 0x1, and the rebind writes the same text back.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, where text watcher
                    // callbacks arrive.
                    viewModelEmailAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Example: the user turns the switch on, setValue(true) sets bit 0x8, and the rebind calls
     * setChecked(true) on a switch already on.
     */
    private InverseBindingListener toggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.marketingEmailsAllowed.getValue()
            //         is viewModel.marketingEmailsAllowed.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = toggle.isChecked();
            // localize variables for thread safety
            // viewModel.marketingEmailsAllowed != null
            boolean viewModelMarketingEmailsAllowedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
            // viewModel.marketingEmailsAllowed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingEmailsAllowed = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMarketingEmailsAllowed = viewModel.getMarketingEmailsAllowed();

                viewModelMarketingEmailsAllowedJavaLangObjectNull = (viewModelMarketingEmailsAllowed) != (null);
                if (viewModelMarketingEmailsAllowedJavaLangObjectNull) {

                    // The primitive is boxed to match the LiveData's Boolean type.
                    viewModelMarketingEmailsAllowed.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.emailAddressValid
        flag 2 (0x4L): viewModel.isBusy
        flag 3 (0x8L): viewModel.marketingEmailsAllowed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isModal false
        flag 7 (0x80L): viewModel.isModal true
        flag 8 (0x100L): viewModel.emailAddressValid false
        flag 9 (0x200L): viewModel.emailAddressValid true
    flag mapping end*/
}

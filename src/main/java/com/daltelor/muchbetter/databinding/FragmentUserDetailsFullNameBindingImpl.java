/*
 * Connects a personal-details form to a UserProfileViewModel. Name and tax-number values from the
 * view model go into five text fields, five TextInputLayouts, a subtitle, a progress bar and the
 * next button, and typed text goes back into the view model. Change notifications arrive in
 * onFieldChange, which only sets a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. setViewModel and invalidateAll set
 * the two high source bits that every block tests, and the five InverseBindingListeners, installed
 * on a full invalidation, write edits into the matching MutableLiveData, whose change then returns
 * through the same dirty-bit path.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

/**
 * Adds the remaining tagged views and the dirty-bit bookkeeping to the
 * FragmentUserDetailsFullNameBinding base, which holds firstName, lastName, secondName,
 * patronymicName, taxNumber, next and mViewModel.
 */
public class FragmentUserDetailsFullNameBindingImpl extends FragmentUserDetailsFullNameBinding  {

    /**
     * Both stay null, so the layout has no included layouts and no views looked up only by id, and
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Subtitle view; its text and visibility are set only on a full or view-model pass (mask
     * 0x6000).
     */
    private final TextView mboundView1;
    /**
     * Enabled state follows fieldsEnabled and visibility follows taxNumberFieldVisible.
     */
    private final TextInputLayout mboundView10;
    /**
     * Visibility follows the view model's isBusy value through BindingUtils.invisibleUnless.
     */
    private final ProgressBar mboundView12;
    /**
     * Only its enabled state is bound; its visibility is never set here.
     */
    private final TextInputLayout mboundView2;
    /**
     * Visibility follows secondNameFieldVisible; enabled state follows fieldsEnabled.
     */
    private final TextInputLayout mboundView4;
    /**
     * Visibility follows patronymicNameFieldVisible; enabled state follows fieldsEnabled.
     */
    private final TextInputLayout mboundView6;
    /**
     * Only its enabled state is bound, like mboundView2.
     */
    private final TextInputLayout mboundView8;

    /**
     * Pulls 14 tagged views, indices 0 to 13, out of the inflated root and hands them to the
     * private constructor.
     */
    public FragmentUserDetailsFullNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 given to the base class is the number of observer slots, matching localFieldId 0 to
     * 12 in onFieldChange. The six casts pick the views the base class exposes by name, so their
     * indices must match the layout's tags.
     */
    private FragmentUserDetailsFullNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[9]
            , (Button) bindings[13]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[11]
            );
        // Each setTag(null) clears the binding tag the view was located by, now that a field holds
        // the reference.
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.patronymicName.setTag(null);
        this.secondName.setTag(null);
        this.taxNumber.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, no view model values are
        // shown and no text watchers are installed.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing. Every mask in executeBindings includes
     * that bit, so the next pass re-reads every block and reinstalls the text watchers. Every
     * access to mDirtyFlags after construction, here and in each other method, is under this
     * object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new view model or invalidateAll, means a pass is
     * still owed. The field's all-ones initial value is overwritten by invalidateAll in the
     * constructor.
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
     * Only variable id 18 is accepted, and it is cast to UserProfileViewModel. Any other id
     * returns false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the instance before setting 0x2000 so the scheduled pass reads the new one. Every
     * 0x6xxx mask and 0x7000 contain that bit, so each block re-runs and its observer slot is
     * re-pointed at the new instance's fields, or cleared when the argument is null.
     */
    @Override
    public void setViewModel(UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding itself that property 18 changed, then requests the
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The base class calls this when an object in observer slot localFieldId reports a change.
     * Slots are the numbers given to updateRegistration and updateLiveDataRegistration in
     * executeBindings, and slot n sets dirty bit 1 << n; for example slot 4, taxNumber, sets 0x10.
     * An unknown slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNameValid((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTaxNumberNumeric((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSecondNameFieldVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTaxNumberFieldVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxNumber((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaxNumberValid((MediatorLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsBusy((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTaxNumberMaxLength((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelPatronymicName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPatronymicNameFieldVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change these observables report, sets bit 0x1. Returning
     * true lets the base class schedule a rebind, while false leaves the views untouched.
     */
    private boolean onChangeViewModelIsNameValid(MediatorLiveData<Boolean> ViewModelIsNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only affects the tax number input type (mask 0x6002).
     */
    private boolean onChangeViewModelIsTaxNumberNumeric(ObservableBoolean ViewModelIsTaxNumberNumeric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-evaluates the second-name layout visibility.
     */
    private boolean onChangeViewModelSecondNameFieldVisible(LiveData<Boolean> ViewModelSecondNameFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-evaluates the tax-number layout visibility.
     */
    private boolean onChangeViewModelTaxNumberFieldVisible(LiveData<Boolean> ViewModelTaxNumberFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the taxNumber text.
     */
    private boolean onChangeViewModelTaxNumber(MutableLiveData<String> ViewModelTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of mask 0x6121, so a change in tax-number validity recomputes the whole
     * next-button chain, not just its last step.
     */
    private boolean onChangeViewModelTaxNumberValid(MediatorLiveData<Boolean> ViewModelTaxNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the secondName text.
     */
    private boolean onChangeViewModelSecondName(MutableLiveData<String> ViewModelSecondName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads the lastName text.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in both 0x6100 and 0x6121, so a busy change updates the layouts' enabled state,
     * the progress bar and the next button.
     */
    private boolean onChangeViewModelIsBusy(LiveData<Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the firstName text.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the tax number max length.
     */
    private boolean onChangeViewModelTaxNumberMaxLength(ObservableInt ViewModelTaxNumberMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the patronymicName text.
     */
    private boolean onChangeViewModelPatronymicName(MutableLiveData<String> ViewModelPatronymicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the patronymic layout visibility; its mask 0x7000 is just 0x4000 | 0x2000
     * | 0x1000.
     */
    private boolean onChangeViewModelPatronymicNameFieldVisible(LiveData<Boolean> ViewModelPatronymicNameFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Bits 0x1 to 0x4000 come from mDirtyFlags. Bits from 0x8000 up are
     * only ORed into the local copy to record which side of a condition was taken, for example
     * 0x4000000 for a valid name and 0x2000000 for an invalid one, and later steps test those bits
     * instead of re-evaluating the condition.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // schedules its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same instance. A null view model leaves
        // each value at false, 0 or null and clears each observer slot that is reached.
        UserProfileViewModel viewModel = mViewModel;
        boolean viewModelPatronymicNameFieldVisible = false;
        String nextText = null;
        boolean viewModelGetCanEditAllDetails = false;
        LiveData<Boolean> viewModelIsBusy = null;
        Boolean viewModelIsBusyValue = null;
        String viewModelLastNameValue = null;
        String viewModelSecondNameValue = null;
        boolean viewModelTaxNumberFieldVisible = false;
        boolean viewModelSecondNameFieldVisible = false;
        String viewModelFirstNameValue = null;
        String viewModelPatronymicNameValue = null;
        boolean viewModelIsNameValid = false;
        boolean viewModelIsBusyUnboxed = false;
        int viewModelTaxNumberMaxLength = 0;
        String viewModelTaxNumberValue = null;
        int taxNumberInputType = 0;

        // 0x7fff covers all fifteen bits mDirtyFlags can carry.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Mask 0x6121 (full, view model, isBusy, taxNumberValid, isNameValid) is the next
            // button's input set. Each of those bits reruns this read, even though only the name
            // bit changes its value.
            if ((dirtyFlags & 0x6121L) != 0) {
                LiveData<Boolean> viewModelIsNameValidData = null;
                if (viewModel != null) {
                    viewModelIsNameValidData = viewModel.isNameValid();
                }
                // Re-points slot 0's observer at the current LiveData and drops the old one; a
                // null argument just clears the slot.
                updateLiveDataRegistration(0, viewModelIsNameValidData);
                // safeUnbox turns a missing value into false, so a LiveData that was never set
                // counts as an invalid name.
                viewModelIsNameValid = ViewDataBinding.safeUnbox(viewModelIsNameValidData != null ? viewModelIsNameValidData.getValue() : null);
                // 0x4000000 for a valid name later gates reading isBusy for the next-button check.
                dirtyFlags |= viewModelIsNameValid ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean viewModelIsTaxNumberNumeric = null;
                if (viewModel != null) {
                    viewModelIsTaxNumberNumeric = viewModel.isTaxNumberNumeric();
                }
                // Slot 1 holds an ObservableBoolean, so it uses updateRegistration instead of the
                // LiveData variant; slot 10 is the only other such slot.
                updateRegistration(1, viewModelIsTaxNumberNumeric);
                boolean taxNumberNumeric = false;
                if (viewModelIsTaxNumberNumeric != null) {
                    taxNumberNumeric = viewModelIsTaxNumberNumeric.get();
                }
                dirtyFlags |= taxNumberNumeric ? 0x10000L : 0x8000L;
                // number input, otherwise capital letters without suggestions
                taxNumberInputType = taxNumberNumeric ? 2 : 0x81001;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewModelSecondNameFieldVisibleData = null;
                if (viewModel != null) {
                    viewModelSecondNameFieldVisibleData = viewModel.getSecondNameFieldVisible();
                }
                updateLiveDataRegistration(2, viewModelSecondNameFieldVisibleData);
                // A null LiveData or null value unboxes to false, so goneUnless receives false for
                // the second-name layout.
                viewModelSecondNameFieldVisible = ViewDataBinding.safeUnbox(viewModelSecondNameFieldVisibleData != null ? viewModelSecondNameFieldVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelTaxNumberFieldVisibleData = null;
                if (viewModel != null) {
                    viewModelTaxNumberFieldVisibleData = viewModel.getTaxNumberFieldVisible();
                }
                updateLiveDataRegistration(3, viewModelTaxNumberFieldVisibleData);
                viewModelTaxNumberFieldVisible = ViewDataBinding.safeUnbox(viewModelTaxNumberFieldVisibleData != null ? viewModelTaxNumberFieldVisibleData.getValue() : null);
            }
            // Text values stay null when the view model or its LiveData is null, and
            // TextViewBindingAdapter.setText then receives null.
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> viewModelTaxNumber = null;
                if (viewModel != null) {
                    viewModelTaxNumber = viewModel.getTaxNumber();
                }
                updateLiveDataRegistration(4, viewModelTaxNumber);
                if (viewModelTaxNumber != null) {
                    viewModelTaxNumberValue = viewModelTaxNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> viewModelSecondName = null;
                if (viewModel != null) {
                    viewModelSecondName = viewModel.getSecondName();
                }
                updateLiveDataRegistration(6, viewModelSecondName);
                if (viewModelSecondName != null) {
                    viewModelSecondNameValue = viewModelSecondName.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(7, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            // isBusy and getCanEditAllDetails share mask 0x6100. Only isBusy is observed (slot 8),
            // so getCanEditAllDetails is re-read only when a busy change, a new view model or a
            // full invalidation triggers this block.
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                    viewModelGetCanEditAllDetails = viewModel.getCanEditAllDetails();
                }
                updateLiveDataRegistration(8, viewModelIsBusy);
                // 0x200000 marks canEditAllDetails as false, the only case in which
                // getPreIxrerexAllowEdit is consulted below.
                dirtyFlags |= viewModelGetCanEditAllDetails ? 0x400000L : 0x200000L;
                if (viewModelIsBusy != null) {
                    viewModelIsBusyValue = viewModelIsBusy.getValue();
                }
                // The progress bar and the layouts' enabled state use this value whenever the
                // 0x6100 block ran.
                viewModelIsBusyUnboxed = ViewDataBinding.safeUnbox(viewModelIsBusyValue);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(9, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            // isModal is read but not observed, so the button label changes only on a new view
            // model or a full invalidation. For example, true gives R.string.done and false gives
            // R.string.next.
            if ((dirtyFlags & 0x6000L) != 0) {
                boolean viewModelIsModal = false;
                if (viewModel != null) {
                    viewModelIsModal = viewModel.isModal();
                }
                dirtyFlags |= viewModelIsModal ? 0x10000000L : 0x8000000L;
                nextText = viewModelIsModal ? this.next.getResources().getString(R.string.done) : this.next.getResources().getString(R.string.next);
            }
            // Slot 10 observes an ObservableInt; a null view model or field leaves 0 as the value
            // passed to BindingUtils.setMaxLength.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableInt viewModelTaxNumberMaxLengthField = null;
                if (viewModel != null) {
                    viewModelTaxNumberMaxLengthField = viewModel.getTaxNumberMaxLength();
                }
                updateRegistration(10, viewModelTaxNumberMaxLengthField);
                if (viewModelTaxNumberMaxLengthField != null) {
                    viewModelTaxNumberMaxLength = viewModelTaxNumberMaxLengthField.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<String> viewModelPatronymicName = null;
                if (viewModel != null) {
                    viewModelPatronymicName = viewModel.getPatronymicName();
                }
                updateLiveDataRegistration(11, viewModelPatronymicName);
                if (viewModelPatronymicName != null) {
                    viewModelPatronymicNameValue = viewModelPatronymicName.getValue();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<Boolean> viewModelPatronymicNameFieldVisibleData = null;
                if (viewModel != null) {
                    viewModelPatronymicNameFieldVisibleData = viewModel.getPatronymicNameFieldVisible();
                }
                updateLiveDataRegistration(12, viewModelPatronymicNameFieldVisibleData);
                viewModelPatronymicNameFieldVisible = ViewDataBinding.safeUnbox(viewModelPatronymicNameFieldVisibleData != null ? viewModelPatronymicNameFieldVisibleData.getValue() : null);
            }
        }

        boolean allowEdit = false;
        // Runs only when 0x200000 was set above, meaning canEditAllDetails was false. When it was
        // true, the next block forces allowEdit on without this call.
        if ((dirtyFlags & 0x200000L) != 0 && viewModel != null) {
            allowEdit = viewModel.getPreIxrerexAllowEdit();
        }
        boolean fieldsEnabled = false;
        // Entered only for a valid name. An invalid name leaves fieldsEnabled false here, and the
        // next button needs a valid name anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Re-reads isBusy and re-registers slot 8 even if the 0x6100 block already did. When
            // the view model is null it falls back to the value read there, which is then also
            // null.
            LiveData<Boolean> viewModelIsBusyData = viewModel != null ? viewModel.isBusy() : viewModelIsBusy;
            updateLiveDataRegistration(8, viewModelIsBusyData);
            viewModelIsBusyUnboxed = ViewDataBinding.safeUnbox(viewModelIsBusyData != null ? viewModelIsBusyData.getValue() : viewModelIsBusyValue);
            // Here fieldsEnabled means a valid name and not busy, which feeds the next-button
            // check; it is derived again for the layouts further down.
            fieldsEnabled = !viewModelIsBusyUnboxed;
        }
        String subtitleText = null;
        // allowEdit is only computed when the 0x6100 inputs changed. Otherwise it is reset to
        // false, and the layouts are not touched on such a pass.
        if ((dirtyFlags & 0x6100L) != 0) {
            // editing is allowed when all details may be edited or the pre-Ixrerex state allows it
            if (viewModelGetCanEditAllDetails) {
                allowEdit = true;
            }
            // 0x40000 marks allowEdit as true and later re-derives fieldsEnabled as "not busy" for
            // the layouts.
            dirtyFlags |= allowEdit ? 0x40000L : 0x20000L;
            // Subtitle text is chosen only on a full or view-model pass, so a change in allowEdit
            // found on a busy-only pass does not swap the subtitle.
            if ((dirtyFlags & 0x6000L) != 0) {
                dirtyFlags |= allowEdit ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if (allowEdit) {
                    subtitleText = this.mboundView1.getResources().getString(R.string.personal_details_subtitle);
                } else {
                    subtitleText = this.mboundView1.getResources().getString(R.string.personal_details_subtitle_read_only, "support@company.example");
                }
            }
        } else {
            allowEdit = false;
        }
        // Equals isNameValid && fieldsEnabled from above. For example, a valid name while busy
        // gives false.
        boolean nameValidAndNotBusy = false;
        if ((dirtyFlags & 0x6121L) != 0) {
            if (viewModelIsNameValid) {
                nameValidAndNotBusy = fieldsEnabled;
            }
            // 0x100000 marks the true case and is the only path that reads taxNumberValid.
            dirtyFlags |= nameValidAndNotBusy ? 0x100000L : 0x80000L;
        }
        boolean nextEnabled = false;
        // taxNumberValid is read, and slot 5 re-pointed, only when the name is valid and nothing
        // is busy. Otherwise nextEnabled stays false and slot 5 keeps whatever it last observed.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<Boolean> viewModelTaxNumberValid = null;
            if (viewModel != null) {
                viewModelTaxNumberValid = viewModel.getTaxNumberValid();
            }
            updateLiveDataRegistration(5, viewModelTaxNumberValid);
            nextEnabled = ViewDataBinding.safeUnbox(viewModelTaxNumberValid != null ? viewModelTaxNumberValid.getValue() : null);
        }
        // When editing is allowed, fieldsEnabled for the layouts becomes "not busy", replacing the
        // name-based value computed above.
        if ((dirtyFlags & 0x40000L) != 0) {
            fieldsEnabled = !viewModelIsBusyUnboxed;
        }
        // A non-zero busyFlags means the layouts and the progress bar are updated in this pass.
        long busyFlags = dirtyFlags & 0x6100L;
        // Worked through: editing allowed and not busy gives true; editing allowed and busy gives
        // false; allowEdit false gives false whatever the busy state.
        if (busyFlags == 0 || !allowEdit) {
            fieldsEnabled = false;
        }
        long nextEnabledFlags = dirtyFlags & 0x6121L;
        // Next is enabled only for a valid name, not busy and a valid tax number; all three true
        // gives true.
        if (nextEnabledFlags == 0 || !nameValidAndNotBusy) {
            nextEnabled = false;
        }

        // Each setText below runs only when its own bit, or a full or view-model bit, is set.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameValue);
        }
        // Text watchers are installed only on a full invalidation (0x4000), not by setViewModel.
        // This is enough because each listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.patronymicName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)patronymicNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)secondNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.taxNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)taxNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, subtitleText);
            // The subtitle view is shown with whichever text was chosen, the read-only one included.
            BindingUtils.goneUnless(this.mboundView1, subtitleText != null);
            TextViewBindingAdapter.setText(this.next, nextText);
        }
        // Enables or disables the five layouts with one shared value and sets the progress bar
        // from the busy state read in this pass.
        if (busyFlags != 0) {
            this.mboundView10.setEnabled(fieldsEnabled);
            BindingUtils.invisibleUnless(this.mboundView12, viewModelIsBusyUnboxed);
            this.mboundView2.setEnabled(fieldsEnabled);
            this.mboundView4.setEnabled(fieldsEnabled);
            this.mboundView6.setEnabled(fieldsEnabled);
            this.mboundView8.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            BindingUtils.goneUnless(this.mboundView10, viewModelTaxNumberFieldVisible);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingUtils.goneUnless(this.mboundView4, viewModelSecondNameFieldVisible);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingUtils.goneUnless(this.mboundView6, viewModelPatronymicNameFieldVisible);
        }
        // nextEnabledFlags decides whether the button is touched at all; a pass without any of its
        // inputs leaves the button's enabled state as it was.
        if (nextEnabledFlags != 0) {
            this.next.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.patronymicName, viewModelPatronymicNameValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.secondName, viewModelSecondNameValue);
        }
        if ((dirtyFlags & 0x6002L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.taxNumber.setInputType(taxNumberInputType);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.taxNumber, viewModelTaxNumberValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingUtils.setMaxLength(this.taxNumber, viewModelTaxNumberMaxLength);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener taxNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user edits taxNumber and copies the text into the view model's taxNumber
        // LiveData. The resulting notification returns through slot 4 and sets the same text back,
        // which TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.taxNumber.getValue()
            //         is viewModel.taxNumber.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(taxNumber);
            // localize variables for thread safety
            UserProfileViewModel viewModel = mViewModel;
            // Edits made while no view model is set, or while its LiveData is null, are dropped
            // without error.
            if (viewModel != null) {
                MutableLiveData<String> viewModelTaxNumber = viewModel.getTaxNumber();
                if (viewModelTaxNumber != null) {
                    viewModelTaxNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the tax number listener, through patronymicName and slot 11.
     */
    private InverseBindingListener patronymicNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patronymicName.getValue()
            //         is viewModel.patronymicName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(patronymicName);
            // localize variables for thread safety
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPatronymicName = viewModel.getPatronymicName();
                if (viewModelPatronymicName != null) {
                    viewModelPatronymicName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip through secondName and slot 6.
     */
    private InverseBindingListener secondNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondName.getValue()
            //         is viewModel.secondName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondName);
            // localize variables for thread safety
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondName = viewModel.getSecondName();
                if (viewModelSecondName != null) {
                    viewModelSecondName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip through lastName and slot 7.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip through firstName and slot 9; like the others, it takes effect only after a
     * full invalidation has installed it.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

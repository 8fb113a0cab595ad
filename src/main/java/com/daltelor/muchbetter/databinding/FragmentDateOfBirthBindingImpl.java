/*
 * Keeps the date-of-birth screen's views in step with a UserProfileViewModel: the formatted date
 * fills the dob field, a subtitle and the next button's label follow editability and modal mode,
 * and the progress bar, input layout and button follow the busy and validity flags. Observed
 * LiveData changes reach onFieldChange, which sets a bit in mDirtyFlags, and setViewModel and
 * invalidateAll also set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock, recomputes only the values whose mask meets a set bit, and writes only the
 * affected views.
 */
package com.daltelor.muchbetter.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class FragmentDateOfBirthBindingImpl extends FragmentDateOfBirthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentDateOfBirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for indices 0 to 5, which the private constructor casts
        // into the six views; with both tables null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDateOfBirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tag each bound view carried when it was located, so the tag no longer holds
        // binding data.
        this.dob.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1f, 0x1b, 0x1a, 0x18, 0x1c), so
                // this one bit makes every block run; plain assignment is enough because it
                // already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the full-refresh 0x10, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id is refused with false so the caller can tell the variable was not taken.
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
            // 0x8 lies in every combined mask, so a new model recomputes all values and re-points
            // each LiveData registration at the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 validity, 1 busy, 2
        // formatted date; any other slot means nothing to redo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDOBValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDateOfBirthFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDOBValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDOBValid, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, dirties the view; returning true makes
        // the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 meets masks 0x1f, 0x1b and 0x1a, so a busy change refreshes validity, editability
     * and both enabled states but not the label, subtitle or date text.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 meets only 0x1f and 0x1c, so a new formatted date rewrites just the dob text.
     */
    private boolean onChangeViewModelDateOfBirthFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirthFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel viewModel = mViewModel;
        boolean viewModelIsDOBValidValue = false;
        LiveData<Boolean> viewModelIsBusy = null;
        boolean viewModelCanEditAllDetails = false;
        Boolean viewModelIsBusyGetValue = null;
        String stringValueIsModalViewGetResource = null;
        String viewModelDateOfBirthFormattedGetValue = null;
        boolean viewModelIsBusyValue = false;

        // 0x1f is the union of the five input bits; each mask below adds 0x8 and 0x10 to its own
        // inputs, e.g. 0x1c is the date bit 0x4 plus both.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<Boolean> viewModelIsDOBValid = null;
                if (viewModel != null) {
                    viewModelIsDOBValid = viewModel.isDOBValid();
                }
                // Re-points slot 0 at the current model's LiveData, or at none when the model is
                // null, so a replaced model's validity stops driving this view.
                updateLiveDataRegistration(0, viewModelIsDOBValid);
                // safeUnbox turns a null value into false, so a missing model or an unset value
                // counts as invalid.
                viewModelIsDOBValidValue = ViewDataBinding.safeUnbox(viewModelIsDOBValid != null ? viewModelIsDOBValid.getValue() : null);
                // Branch bits added here live only in the local copy for this pass; 0x1000 later
                // decides whether busy is read for the button.
                if (viewModelIsDOBValidValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                    // canEditAllDetails is a plain getter, not observed, so it is refreshed only
                    // when one of the 0x1a bits is dirty.
                    viewModelCanEditAllDetails = viewModel.getCanEditAllDetails();
                }
                updateLiveDataRegistration(1, viewModelIsBusy);
                // The false branch bit 0x20 is what later permits reading getPreIxrerexAllowEdit.
                if (viewModelCanEditAllDetails) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (viewModelIsBusy != null) {
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }
                viewModelIsBusyValue = ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelIsModal = false;
                if (viewModel != null) {
                    viewModelIsModal = viewModel.isModal();
                }
                if (viewModelIsModal) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                Resources nextResources = next.getResources();
                // A modal model labels the button done, otherwise next; the string comes from the
                // button's own resources.
                stringValueIsModalViewGetResource = nextResources.getString(viewModelIsModal ? R.string.done : R.string.next);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelDateOfBirthFormatted = null;
                if (viewModel != null) {
                    viewModelDateOfBirthFormatted = viewModel.getDateOfBirthFormatted();
                }
                updateLiveDataRegistration(2, viewModelDateOfBirthFormatted);
                if (viewModelDateOfBirthFormatted != null) {
                    viewModelDateOfBirthFormattedGetValue = viewModelDateOfBirthFormatted.getValue();
                }
            }
        }

        // isBusy is re-read when the date of birth is valid
        boolean viewModelIsBusyValueInverse = false;
        // When validity is false this block is skipped and the inverse stays false, which keeps
        // the next button disabled whatever busy says.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelIsBusy = viewModel.isBusy();
            }
            updateLiveDataRegistration(1, viewModelIsBusy);
            // If the model has no busy LiveData the earlier value is reused, and safeUnbox maps
            // null to false, i.e. not busy.
            viewModelIsBusyValue = ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : viewModelIsBusyGetValue);
            viewModelIsBusyValueInverse = !viewModelIsBusyValue;
        }
        // The extra permission is read only when canEditAllDetails was false and a model exists;
        // otherwise it is false.
        boolean viewModelPreIxrerexAllowEdit = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.getPreIxrerexAllowEdit() : false;

        // details can be edited if all details are editable or the pre-Ixrerex edit is allowed
        boolean viewModelCanEditDetails = false;
        String stringValueViewGetResourcesGetString = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: canEditAllDetails false with getPreIxrerexAllowEdit true gives true;
            // canEditAllDetails true gives true without the second value.
            viewModelCanEditDetails = viewModelCanEditAllDetails ? true : viewModelPreIxrerexAllowEdit;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= viewModelCanEditDetails ? 0x100L : 0x80L;
            }
            if (viewModelCanEditDetails) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                Resources mboundView1Resources = mboundView1.getResources();
                // An editable profile gets the plain subtitle; a read-only one gets the read-only
                // text formatted with a fixed string argument.
                stringValueViewGetResourcesGetString = viewModelCanEditDetails
                        ? mboundView1Resources.getString(R.string.personal_details_dob_subtitle)
                        : mboundView1Resources.getString(R.string.personal_details_dob_subtitle_read_only, "support@helpdesk.example");
            }
        }

        // Computed before the inverse is overwritten below, because from here on the inverse
        // serves the input layout; example: valid and idle give true, valid and busy give false,
        // invalid gives false.
        boolean nextEnabled = (dirtyFlags & 0x1bL) != 0 && viewModelIsDOBValidValue ? viewModelIsBusyValueInverse : false;
        // For the input layout editability replaces validity as the gate: when editable the
        // inverse is recomputed from busy whatever the date's validity.
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelIsBusyValueInverse = !viewModelIsBusyValue;
        }
        // Not editable, or no editability input dirty, forces the layout value to false, so the
        // layout is enabled only when editable and not busy.
        if ((dirtyFlags & 0x1aL) == 0 || !viewModelCanEditDetails) {
            viewModelIsBusyValueInverse = false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(dob, viewModelDateOfBirthFormattedGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueViewGetResourcesGetString);
            // The subtitle view is passed to goneUnless with whether its string is non-null.
            BindingUtils.goneUnless(mboundView1, stringValueViewGetResourcesGetString != null);
            TextViewBindingAdapter.setText(next, stringValueIsModalViewGetResource);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The input layout takes the editable-and-idle value, and the progress bar is passed
            // to invisibleUnless with the busy flag.
            mboundView2.setEnabled(viewModelIsBusyValueInverse);
            BindingUtils.invisibleUnless(mboundView4, viewModelIsBusyValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Written under 0x1b, the same mask that guarded the inputs of nextEnabled.
            next.setEnabled(nextEnabled);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDOBValid
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.dateOfBirthFormatted
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.canEditAllDetails false
        flag 6 (0x40L): viewModel.canEditAllDetails true
        flag 7 (0x80L): details editable false (subtitle)
        flag 8 (0x100L): details editable true (subtitle)
        flag 9 (0x200L): details editable false
        flag 10 (0x400L): details editable true
        flag 11 (0x800L): viewModel.isDOBValid false
        flag 12 (0x1000L): viewModel.isDOBValid true
        flag 13 (0x2000L): viewModel.isModal false
        flag 14 (0x4000L): viewModel.isModal true
    flag mapping end*/
}

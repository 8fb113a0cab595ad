/*
 * Binds a ResetPasscodeViewModel to the reset-passcode views. The contactSupport and
 * resetPasscodeButton buttons are enabled only while the model's isBusy LiveData does not hold
 * true. The three description TextViews are filled from string resources through
 * BindingUtils.setTextFromHtml. setViewModel sets bit 0x2, an isBusy change sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. executeBindings consumes those bits and updates the
 * matching views.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityResetPasscodeBindingImpl extends ActivityResetPasscodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 of the bindings array are views found by id; slots 0 to 5 hold the
        // remaining bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.image1, 7);
        sViewsWithIds.put(R.id.point1, 8);
        sViewsWithIds.put(R.id.image2, 9);
        sViewsWithIds.put(R.id.point2, 10);
        sViewsWithIds.put(R.id.image3, 11);
        sViewsWithIds.put(R.id.point3, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the isBusy LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Tags are cleared only on the views at slots 0 to 5.
        this.contactSupport.setTag(null);
        this.desc1.setTag(null);
        this.desc2.setTag(null);
        this.desc3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetPasscodeButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the description texts are set and both buttons start
        // enabled while there is no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that sets the HTML texts, and it also passes the 0x7
                // checks, so assigning it rather than OR-ing still covers every other update.
                mDirtyFlags = 0x4L;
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
        // Variable id 18 is the only one accepted; others return false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel ViewModel) {
        // The 0x2 bit makes the next pass read isBusy from the new model and move the LiveData
        // registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit; the true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel viewModel = mViewModel;
        boolean viewModelIsBusyGetValueViewModelIsBusyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null viewModel leaves the LiveData null, and its value stays null as well.
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one; LiveData
                // changes reach onFieldChange only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsBusy);


                // safeUnbox turns a null Boolean into false. So with no model, no LiveData or no
                // value yet, both buttons stay enabled; a value of true disables both.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);

                // read !ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyGetValueViewModelIsBusyGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.contactSupport.setEnabled(viewModelIsBusyGetValueViewModelIsBusyGetValue);
            this.resetPasscodeButton.setEnabled(viewModelIsBusyGetValueViewModelIsBusyGetValue);
        }
        // Only a full invalidation (0x4) sets the description texts, since they come from
        // resources rather than the model; setViewModel and isBusy changes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.desc1, desc1.getResources().getString(R.string.passcode_reset_desc1));
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.desc2, desc2.getResources().getString(R.string.passcode_reset_desc2));
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.desc3, desc3.getResources().getString(R.string.passcode_reset_desc3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

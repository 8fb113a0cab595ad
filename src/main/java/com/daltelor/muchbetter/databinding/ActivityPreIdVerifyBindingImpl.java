/*
 * Binds the pre-ID-verify screen to an IdVerifyViewModel. The only expression enables
 * doItLaterButton and verifyMeButton while the model's isBusy LiveData is not true. Setting the
 * model (bit 0x2), an isBusy change (0x1) and invalidateAll (0x4) mark mDirtyFlags and request a
 * rebind. executeBindings then clears the mask under the object lock and applies the state.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public class ActivityPreIdVerifyBindingImpl extends ActivityPreIdVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // close, image and description have no expressions and take slots 3 to 5. Slots 0 to 2 are
        // the root ScrollView, verifyMeButton and doItLaterButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityPreIdVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPreIdVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the isBusy LiveData. The indices must agree
        // with the static block.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (Button) bindings[1]
            );
        // The tags of the three bound views are reset after mapping, and setRootTag links this
        // binding to the root.
        this.doItLaterButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyMeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 tests in executeBindings, so a plain assignment
                // forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind is any nonzero mask, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of idVerifyViewModel
        if (7 == variableId) {
            setIdVerifyViewModel((IdVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdVerifyViewModel(@Nullable IdVerifyViewModel IdVerifyViewModel) {
        // Passing null is allowed, and it leaves both buttons enabled on the next pass.
        this.mIdVerifyViewModel = IdVerifyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdVerifyViewModelIsBusy((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdVerifyViewModelIsBusy(LiveData<Boolean> IdVerifyViewModelIsBusy, int fieldId) {
        // Marks bit 0x1 so that the next pass recomputes the buttons' enabled state.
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
        // Clearing the mask inside the lock lets changes that arrive mid-pass set new bits instead
        // of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdVerifyViewModel idVerifyViewModel = mIdVerifyViewModel;
        LiveData<Boolean> idVerifyViewModelIsBusy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv = false;
        Boolean idVerifyViewModelIsBusyGetValue = null;

        // Every bit matters here, because the buttons are the only bound output. 0x1, 0x2 and 0x4
        // each fall within 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
            if (idVerifyViewModel != null) {
                // read idVerifyViewModel.isBusy()
                idVerifyViewModelIsBusy = idVerifyViewModel.isBusy();
            }
            // Moves slot 0 to the current model's LiveData, or to null when the model is null, so
            // only that LiveData drives onFieldChange.
            updateLiveDataRegistration(0, idVerifyViewModelIsBusy);
            if (idVerifyViewModelIsBusy != null) {
                // read idVerifyViewModel.isBusy().getValue()
                idVerifyViewModelIsBusyGetValue = idVerifyViewModelIsBusy.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(idVerifyViewModel.isBusy().getValue()))
            androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(idVerifyViewModelIsBusyGetValue));
        }
        // safeUnbox maps a null Boolean to false before negation. So busy true disables both
        // buttons, while busy false, an unset value or no model enables them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.doItLaterButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv);
            this.verifyMeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idVerifyViewModel.isBusy()
        flag 1 (0x2L): idVerifyViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the pending-funds intro screen to an IdVerifyViewModel. The two buttons are enabled only
 * while the model's isBusy LiveData is not true, and the title is filled from the user's first
 * name. A bitmask in mDirtyFlags records what changed: 0x1 for an isBusy change, 0x2 for a new
 * model and 0x4 for a full refresh. setIdVerifyViewModel, onFieldChange and invalidateAll set
 * these bits and request a rebind. executeBindings then takes and clears the mask under the object
 * lock and updates only the views whose inputs are marked.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;

public class ActivityPendingFundsIntroBindingImpl extends ActivityPendingFundsIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expression get fixed slots 4 to 6. Slots 0 to 3 hold the
        // views that carry bindings: the root ScrollView, title, startButton and doItLaterButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.description, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityPendingFundsIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPendingFundsIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // the isBusy LiveData. The array indices must match the slots chosen in the static block.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Once mapBindings has located the bound views, their tags are reset to null. setRootTag
        // then attaches this binding to the root.
        this.doItLaterButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.startButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone passes every mask
                // test in executeBindings: both 0x7 and 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, and that includes the all-ones starting
            // value.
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
        // Null is allowed. With no model, isBusy is null, the buttons end up enabled, and the
        // title is formatted with a null first name.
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
        // Sets bit 0x1, which recomputes the buttons' enabled state but not the title.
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
        // The mask is copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String idVerifyViewModelUserFirstName = null;
        IdVerifyViewModel idVerifyViewModel = mIdVerifyViewModel;
        Boolean idVerifyViewModelIsBusyGetValue = null;
        LiveData<Boolean> idVerifyViewModelIsBusy = null;
        String idVerifyViewModelUserFirstNameGetResourcesGetString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a new model or a full refresh. Only these can change the first name; an
            // isBusy change alone (0x1) never rebuilds the title.
            if ((dirtyFlags & 0x6L) != 0) {
                if(idVerifyViewModel != null) {
                    // read idVerifyViewModel.getUserFirstName()
                    idVerifyViewModelUserFirstName = idVerifyViewModel.getUserFirstName();
                }
                // read title.getResources().getString(R.string.pending_funds_good_news, idVerifyViewModel.getUserFirstName())
                idVerifyViewModelUserFirstNameGetResourcesGetString = title.getResources().getString(R.string.pending_funds_good_news, idVerifyViewModelUserFirstName);
            }
            if (idVerifyViewModel != null) {
                // read idVerifyViewModel.isBusy()
                idVerifyViewModelIsBusy = idVerifyViewModel.isBusy();
            }
            // Re-registers slot 0 to the current LiveData, or to null when there is no model, so
            // onFieldChange follows whichever LiveData the present model returns.
            updateLiveDataRegistration(0, idVerifyViewModelIsBusy);
            if (idVerifyViewModelIsBusy != null) {
                // read idVerifyViewModel.isBusy().getValue()
                idVerifyViewModelIsBusyGetValue = idVerifyViewModelIsBusy.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(idVerifyViewModel.isBusy().getValue()))
            androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(idVerifyViewModelIsBusyGetValue));
        }
        // Enabled is the inverse of busy. safeUnbox maps a null Boolean to false before the
        // negation, so busy true gives false, while busy false, a null value or no model gives
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
            this.doItLaterButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv);
            this.startButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValueInv);
        }
        // The title is rewritten only under 0x2 or 0x4, using the string computed in the 0x6
        // branch above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, idVerifyViewModelUserFirstNameGetResourcesGetString);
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

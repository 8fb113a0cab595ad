/*
 * Keeps the limits screen's views in step with a LimitsViewModel. setViewModel and the two
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the affected LiveData, re-registers
 * its observers and passes visibility flags to BindingUtils.goneUnless. The raise-limits button
 * follows canRaiseLimits. The pager depends on the limits list having at least one entry, and the
 * tabs on it having more than one. The constructor's call to invalidateAll forces the first full
 * pass.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityLimitsBindingImpl extends ActivityLimitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is mapped by resource ID, into slot 4. Slots 0 to 3 (root, tabs, pager,
        // button) are filled by mapBindings from the layout's binding tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is canRaiseLimits and slot 1 is limits.
        // These match the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        this.tabs.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8. Both masks 0xd (0x8|0x4|0x1) and 0xe
                // (0x8|0x4|0x2) include it, so the next pass recomputes the button and the
                // pager/tabs.
                mDirtyFlags = 0x8L;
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
        // 18 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this binding did not accept the variable.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.more.LimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.more.LimitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both masks, so replacing the model refreshes every bound view on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by observed slot. The slot number must match the one given to
                // updateLiveDataRegistration in executeBindings, or the change marks the wrong
                // bit.
                return onChangeViewModelCanRaiseLimits((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLimits((androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.wallet.model.LimitResult>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanRaiseLimits(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanRaiseLimits, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other fieldId is ignored and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so a canRaiseLimits change recomputes the
                    // button alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimits(androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.wallet.model.LimitResult>> ViewModelLimits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a list change recomputes only the pager and
                    // the tabs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.more.LimitsViewModel viewModel = mViewModel;
        boolean viewModelCanRaiseLimitsSafeUnbox = false;
        boolean viewModelLimitsSizeGreaterThanZero = false;
        boolean viewModelLimitsSizeGreaterThanOne = false;

        // 0xf covers all four bits. Each inner branch then narrows to the bits that affect its own
        // views.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanRaiseLimits = null;
                java.lang.Boolean viewModelCanRaiseLimitsGetValue = null;

                if (viewModel != null) {
                    // read viewModel.canRaiseLimits
                    viewModelCanRaiseLimits = viewModel.getCanRaiseLimits();
                }
                // Registers observation of the current LiveData in slot 0 on every pass, so
                // swapping models moves the observer to the new object. A null value drops it.
                updateLiveDataRegistration(0, viewModelCanRaiseLimits);

                if (viewModelCanRaiseLimits != null) {
                    // read viewModel.canRaiseLimits.getValue()
                    viewModelCanRaiseLimitsGetValue = viewModelCanRaiseLimits.getValue();
                }

                // safeUnbox maps a null Boolean to false, so a missing model, a missing LiveData
                // or an unset value all give false.
                viewModelCanRaiseLimitsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRaiseLimitsGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.wallet.model.LimitResult>> viewModelLimits = null;
                java.util.List<com.daltelor.muchbetter.api.wallet.model.LimitResult> viewModelLimitsGetValue = null;
                int viewModelLimitsSize = 0;

                if (viewModel != null) {
                    // read viewModel.limits
                    viewModelLimits = viewModel.getLimits();
                }
                updateLiveDataRegistration(1, viewModelLimits);

                if (viewModelLimits != null) {
                    // read viewModel.limits.getValue()
                    viewModelLimitsGetValue = viewModelLimits.getValue();
                }

                // A null list counts as size 0. A list of 1 makes the pager flag true and the tabs
                // flag false. A list of 3 makes both true. An empty or null list makes both false.
                if (viewModelLimitsGetValue != null) {
                    viewModelLimitsSize = viewModelLimitsGetValue.size();
                }

                viewModelLimitsSizeGreaterThanZero = viewModelLimitsSize > 0;
                viewModelLimitsSizeGreaterThanOne = viewModelLimitsSize > 1;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped unless bit 0x1, 0x4 or 0x8 is set, so a change to limits alone leaves the
            // button untouched.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView3, viewModelCanRaiseLimitsSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.pager, viewModelLimitsSizeGreaterThanZero);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.tabs, viewModelLimitsSizeGreaterThanOne);
        }
    }
    // dirty flag: 0x1 viewModel.canRaiseLimits, 0x2 viewModel.limits, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the points screen in step with a PointsViewModel's busy LiveData. setViewModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then re-registers
 * the LiveData in slot 0 and reads its value, showing the inner layout and hiding the tabs, or the
 * reverse, from that single boolean. Changes to the LiveData come back through onFieldChange as
 * bit 0x1.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityPointsBindingImpl extends ActivityPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and container have ids but no expressions, so they take slots 3 and 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the busy LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so the first pass
                // binds both views.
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
        // 26 is the id of the "viewModel" variable
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.points.PointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit, so a new or null view model recomputes the busy state and
            // swaps the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change that arrives during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.points.PointsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean = false;
        boolean viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.isBusy()
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registering in slot 0 sends later LiveData changes to onFieldChange; a null view
                // model passes null and so drops the old registration. LiveData updates only reach
                // the binding once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelIsBusy);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue()))
                viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The inner layout gets the busy flag and the tabs its inverse; for example a null
            // value gives false for the layout and true for the tabs.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean1);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.tabs, viewModelIsBusyAndroidXDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

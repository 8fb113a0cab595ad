/*
 * Shows or hides the tabs view from the single Boolean variable isDevicesVisible.
 * setIsDevicesVisible stores the value, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when bit 0x1 or the full-refresh bit 0x2 is set, passes
 * the unboxed value to BindingUtils.goneUnless. No LiveData is observed, so onFieldChange never
 * schedules anything.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.util.BindingUtils;

public class FragmentCardsBindingImpl extends FragmentCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container carries no binding expression, so mapBindings finds it by id and stores it at
        // index 2. The root is at index 0 and tabs at index 1.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, tabs and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the tabs visibility is applied even if setIsDevicesVisible
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh, and the single 0x3 mask in executeBindings covers
                // it.
                mDirtyFlags = 0x2L;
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
        // 12 is the id setIsDevicesVisible passes to notifyPropertyChanged. Other ids return
        // false.
        if (12 == variableId) {
            setIsDevicesVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDevicesVisible(@Nullable java.lang.Boolean IsDevicesVisible) {
        this.mIsDevicesVisible = IsDevicesVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter call during this pass
        // schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDevicesVisible = mIsDevicesVisible;
        boolean isDevicesVisibleGetValue = false;

        // safeUnbox maps null to false, so an unset or null flag gives goneUnless(tabs, false).
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDevicesVisible)
                isDevicesVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isDevicesVisible);
        }
            if ((dirtyFlags & 0x3L) != 0) {

                BindingUtils.goneUnless(this.tabs, isDevicesVisibleGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

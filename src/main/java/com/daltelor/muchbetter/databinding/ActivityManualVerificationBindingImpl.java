/*
 * Implements the manual-verification binding as a plain view holder. mapBindings fills a 14-slot
 * array: the root ScrollView in slot 0, and the thirteen children mapped by resource ID into slots
 * 1 to 13. The constructor hands the children to the superclass in its parameter order. With no
 * variables and no observed fields, setVariable stores nothing, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityManualVerificationBindingImpl extends ActivityManualVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is an index into the bindings array. The casts in the private constructor
        // must use the same indices, or a view lands in the wrong field. For example, title at 1
        // becomes the last constructor argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.point_photo_id_icon, 3);
        sViewsWithIds.put(R.id.point_photo_id, 4);
        sViewsWithIds.put(R.id.barrier_point_photo, 5);
        sViewsWithIds.put(R.id.point_selfie_icon, 6);
        sViewsWithIds.put(R.id.point_selfie, 7);
        sViewsWithIds.put(R.id.barrier_point_selfie, 8);
        sViewsWithIds.put(R.id.point_selfie_with_id_icon, 9);
        sViewsWithIds.put(R.id.point_selfie_with_id, 10);
        sViewsWithIds.put(R.id.barrier_point_selfie_with_id, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.gotItButton, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityManualVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManualVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate. Clearing the flag makes hasPendingBindings return false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

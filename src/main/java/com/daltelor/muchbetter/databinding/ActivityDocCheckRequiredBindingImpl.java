/*
 * Implements the document-check binding by mapping the layout's views into a 13-slot array and
 * handing twelve of them to the parent constructor. Slot 0 is the root ScrollView, kept privately
 * as mboundView0, and slots 1 to 12 come from the sViewsWithIds table of view ids. No variables or
 * fields are observed, so the only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityDocCheckRequiredBindingImpl extends ActivityDocCheckRequiredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. The numbers must stay distinct and
        // below the 13 passed to mapBindings; for example, R.id.emailTo lands in bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.point_photo_id_icon, 3);
        sViewsWithIds.put(R.id.point_photo_id, 4);
        sViewsWithIds.put(R.id.barrier_point_photo, 5);
        sViewsWithIds.put(R.id.point_address_icon, 6);
        sViewsWithIds.put(R.id.point_address, 7);
        sViewsWithIds.put(R.id.barrier_point_address, 8);
        sViewsWithIds.put(R.id.point_selfie_with_id_icon, 9);
        sViewsWithIds.put(R.id.point_selfie_with_id, 10);
        sViewsWithIds.put(R.id.barrier_point_selfie_with_id, 11);
        sViewsWithIds.put(R.id.emailTo, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDocCheckRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDocCheckRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order.
        // barrierPointAddress is slot 8 and barrierPointPhoto slot 5, while title, the first id in
        // the table, arrives last as bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // invalidateAll runs last, after every field is assigned and the root is tagged, so the
        // rebind it requests starts from a complete binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

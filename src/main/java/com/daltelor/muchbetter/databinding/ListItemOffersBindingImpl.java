/*
 * Concrete binding for the offers list item; it only captures views and keeps no variables. The
 * static table gives each child id a slot from 1 to 13 in the array that mapBindings fills, with
 * slot 0 holding the root LinearLayout. The private constructor passes those slots to the base
 * class in its field order. The dirty-flag cycle still runs: invalidateAll sets the single flag
 * and executeBindings clears it, but no view is written in that pass.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ListItemOffersBindingImpl extends ListItemOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a child id to its slot index in the bindings array handed to the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.expired, 2);
        sViewsWithIds.put(R.id.expires_in, 3);
        sViewsWithIds.put(R.id.countdown_timer, 4);
        sViewsWithIds.put(R.id.countdown_timer_header, 5);
        sViewsWithIds.put(R.id.days, 6);
        sViewsWithIds.put(R.id.hours, 7);
        sViewsWithIds.put(R.id.minutes, 8);
        sViewsWithIds.put(R.id.seconds, 9);
        sViewsWithIds.put(R.id.countdown_days, 10);
        sViewsWithIds.put(R.id.countdown_hours, 11);
        sViewsWithIds.put(R.id.countdown_minutes, 12);
        sViewsWithIds.put(R.id.countdown_seconds, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor. Example: countdown_days is put at
        // slot 10 above, and bindings[10] is the first view argument, so it becomes countdownDays.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the other views are reached through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1, is enough to mark a pass as pending for
                // hasPendingBindings.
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
        // This layout has no variables, so every id gets true back and nothing is stored.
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
            // Clearing the flag ends the pending state, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): set by invalidateAll
    flag mapping end*/
}

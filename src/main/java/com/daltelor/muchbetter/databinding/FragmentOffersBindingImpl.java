/*
 * Concrete binding for fragment_offers. mapBindings walks the view tree once and fills a two-slot
 * array: the root in slot 0 and the recycler view in slot 1. The constructor passes slot 1 to the
 * base class and marks everything dirty. setViewModel stores the model, sets a dirty bit, notifies
 * listeners and requests a rebind. No view expression reads the model, so executeBindings only
 * clears the flags.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

/**
 * fragment_offers binds no expression: the view model is held for the fragment, the list is filled
 * by its adapter.
 */
public class FragmentOffersBindingImpl extends FragmentOffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the recycler view's id to slot 1 of the bindings array. Slot 0 is the root, which
        // is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped and only 0x2 stays set until the
                // next pass.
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
        // Id 18 is the only variable this layout declares. It is routed to setViewModel; any other
        // id leaves the binding untouched and returns false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bits that are already pending; 0x1 records the model change.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding that id 18 changed, before the rebind is
        // queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; resetting the flags makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

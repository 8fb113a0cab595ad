/*
 * Switches the offers screen between a LinearLayout and a TextView according to how many offers
 * the view model's LiveData holds. setViewModel and changes to the observed list only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits under the lock, re-registers
 * the observer and sets the two visibilities together. No texts or click listeners are bound here;
 * the RecyclerView and toolbar are only exposed through the base class.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityOffersBindingImpl extends ActivityOffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and RecyclerView are found by id at slots 3 and 4. Slots 0 to 2 hold the
        // root, the LinearLayout and the TextView, which is why mapBindings is given 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x4 alone is
                // enough because every block tests 0x7.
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
        // Only id 18 is accepted and routed to setViewModel; any other id returns false.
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
            // 0x2 is inside the 0x7 mask, so the next pass reads the new view model's offers and
            // moves the observer to them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffers((androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.model.Offer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOffers(androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.model.Offer>> ViewModelOffers, int fieldId) {
        // Only a change of the offers LiveData's value (fieldId 0) sets 0x1. Returning true lets
        // the base class schedule the rebind.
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
        // Copying and clearing under the lock means a list update that arrives during binding sets
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.daltelor.muchbetter.model.Offer> viewModelOffersGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.daltelor.muchbetter.model.Offer>> viewModelOffers = null;
        int viewModelOffersGetValueSizeViewVISIBLEViewGONE = 0;
        boolean viewModelOffersGetValueSize0 = false;
        int viewModelOffersGetValueSizeViewGONEViewVISIBLE = 0;
        com.daltelor.muchbetter.domain.offers.OffersViewModel viewModel = mViewModel;
        int viewModelOffersGetValueSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offers
                    viewModelOffers = viewModel.getOffers();
                }
                // Passing null when there is no view model or no LiveData drops any earlier
                // observer.
                updateLiveDataRegistration(0, viewModelOffers);


                if (viewModelOffers != null) {
                    // read viewModel.offers.getValue()
                    viewModelOffersGetValue = viewModelOffers.getValue();
                }


                // A null list is treated like an empty one, because the size stays at 0.
                if (viewModelOffersGetValue != null) {
                    // read viewModel.offers.getValue().size()
                    viewModelOffersGetValueSize = viewModelOffersGetValue.size();
                }


                // read viewModel.offers.getValue().size() > 0
                viewModelOffersGetValueSize0 = (viewModelOffersGetValueSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOffersGetValueSize0) {
                        dirtyFlags |= 80L;
                }
                else {
                        dirtyFlags |= 40L;
                }
            }


                // read viewModel.offers.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelOffersGetValueSizeViewVISIBLEViewGONE = ((viewModelOffersGetValueSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.offers.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelOffersGetValueSizeViewGONEViewVISIBLE = ((viewModelOffersGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a list of 3 offers gives size 3 > 0, so the LinearLayout is VISIBLE and the
        // TextView GONE. An empty or null list gives the reverse. Each time this block runs,
        // exactly one of the two views is left visible.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelOffersGetValueSizeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelOffersGetValueSizeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.offers
        0x2L: viewModel
        0x4L: full rebind
    */
}

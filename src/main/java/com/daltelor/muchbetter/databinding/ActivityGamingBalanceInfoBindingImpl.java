/*
 * Binds the gaming balance info screen. Two Boolean variables decide whether one section is
 * visible and which text two titles show, and six included list-item bindings get fixed
 * descriptions and icons. Setters store a value, set a dirty bit and schedule a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. A full rebind, requested by invalidateAll from the constructor, also fills the
 * included rows. Invalidation, the lifecycle owner and pending-binding checks all cascade to every
 * child binding, so the children are always driven through this parent.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityGamingBalanceInfoBindingImpl extends ActivityGamingBalanceInfoBinding  {

    /**
     * Describes the includes for mapBindings: slot 3 holds two list-item layouts stored at binding
     * indexes 6 and 7, and slot 5 holds four stored at indexes 8 to 11. The size 13 matches the
     * array length passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3,
            new String[] {"list_item_gaming_balance_info", "list_item_gaming_balance_info"},
            new int[] {6, 7},
            new int[] {com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info, com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info});
        sIncludes.setIncludes(5,
            new String[] {"list_item_gaming_balance_info", "list_item_gaming_balance_info", "list_item_gaming_balance_info", "list_item_gaming_balance_info"},
            new int[] {8, 9, 10, 11},
            new int[] {com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info, com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info, com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info, com.daltelor.muchbetter.R.layout.list_item_gaming_balance_info});
        // Lists views found by resource ID rather than by binding tag; the toolbar lands at index
        // 12, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltelor.muchbetter.R.id.toolbar, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * These are the included row bindings: mboundView31 and mboundView32 come from binding indexes
     * 6 and 7, and the four mboundView5x fields come from indexes 8 through 11.
     */
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView31;
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView51;
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView52;
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView53;
    @NonNull
    private final com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding mboundView54;

    public ActivityGamingBalanceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor unpacks; passing sIncludes lets it create bindings for the six included
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGamingBalanceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: this layout registers no LiveData or
        // observable, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping removes the marker mapBindings used to find this view;
        // the same is done for each bound plain view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[6];
        // Registers the included binding as a child of this one so the two are tracked together;
        // each of the six rows is registered the same way.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[9];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[10];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.daltelor.muchbetter.databinding.ListItemGamingBalanceInfoBinding) bindings[11];
        setContainedBinding(this.mboundView54);
        // setRootTag follows the field assignments so the root can later be resolved back to this
        // binding, and invalidateAll comes last so the first pass sees every view already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone is enough because every mask tested in
                // executeBindings (0x5, 0x6, 0x4) includes it, so one full pass recomputes all
                // views.
                mDirtyFlags = 0x4L;
        }
        // Each included row is also marked fully dirty, so the executeBindingsOn calls at the end
        // of executeBindings rebind all six.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        // Schedules a later executeBindings pass rather than binding immediately, so several
        // changes made before that pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock the setters use; the children are checked
            // afterwards, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so callers can tell the variable does not belong to this layout, and a
        // value of the wrong type fails the cast.
        if (15 == variableId) {
            setShowCannotUseForGaming((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setHasSomeGamingBalance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCannotUseForGaming(@Nullable java.lang.Boolean ShowCannotUseForGaming) {
        // The field is written before the bit is set, so the executeBindings pass that
        // requestRebind schedules reads the new value; null is allowed and binds as false.
        this.mShowCannotUseForGaming = ShowCannotUseForGaming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHasSomeGamingBalance(@Nullable java.lang.Boolean HasSomeGamingBalance) {
        // Follows the same sequence as the other setter, using bit 0x2; it affects only the
        // mboundView2 title.
        this.mHasSomeGamingBalance = HasSomeGamingBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all six included rows so they follow the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this layout (zero local fields), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCannotUseForGaming = mShowCannotUseForGaming;
        java.lang.Boolean hasSomeGamingBalance = mHasSomeGamingBalance;
        java.lang.String sourcesTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHasSomeGamingBalanceMboundView2AndroidStringGamingBalanceSomeCannotUseForGamingTitleMboundView2AndroidStringGamingBalanceCannotUseForGamingTitle = null;
        boolean dataBindingSafeUnboxHasSomeGamingBalance = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowCannotUseForGaming = false;

        // Entered when showCannotUseForGaming changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null Boolean skips the unbox and leaves the default false. So null behaves
                // like false: it selects gaming_balance_sources_title and passes false to
                // goneUnless for mboundView1.
                if (showCannotUseForGaming != null) {
                    androidxDatabindingViewDataBindingSafeUnboxShowCannotUseForGaming = androidx.databinding.ViewDataBinding.safeUnbox(showCannotUseForGaming);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowCannotUseForGaming) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // true picks gaming_balance_only_sources_title and false picks
                // gaming_balance_sources_title; both are read from mboundView4's resources.
                sourcesTitle = ((androidxDatabindingViewDataBindingSafeUnboxShowCannotUseForGaming) ? (mboundView4.getResources().getString(R.string.gaming_balance_only_sources_title)) : (mboundView4.getResources().getString(R.string.gaming_balance_sources_title)));
        }
        // Entered when hasSomeGamingBalance changed (0x2) or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

                if (hasSomeGamingBalance != null) {
                    dataBindingSafeUnboxHasSomeGamingBalance = androidx.databinding.ViewDataBinding.safeUnbox(hasSomeGamingBalance);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBindingSafeUnboxHasSomeGamingBalance) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: true yields gaming_balance_some_cannot_use_for_gaming_title, while
                // false or null yields gaming_balance_cannot_use_for_gaming_title.
                androidxDatabindingViewDataBindingSafeUnboxHasSomeGamingBalanceMboundView2AndroidStringGamingBalanceSomeCannotUseForGamingTitleMboundView2AndroidStringGamingBalanceCannotUseForGamingTitle = ((dataBindingSafeUnboxHasSomeGamingBalance) ? (mboundView2.getResources().getString(R.string.gaming_balance_some_cannot_use_for_gaming_title)) : (mboundView2.getResources().getString(R.string.gaming_balance_cannot_use_for_gaming_title)));
        }
        // Views are written only after all values are computed, and each group only when one of
        // its inputs is dirty, so changing one variable never rewrites the other variable's views.
        if ((dirtyFlags & 0x5L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowCannotUseForGaming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourcesTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxHasSomeGamingBalanceMboundView2AndroidStringGamingBalanceSomeCannotUseForGamingTitleMboundView2AndroidStringGamingBalanceCannotUseForGamingTitle);
        }
        // Only a full rebind fills the six rows, because their descriptions and icons are fixed
        // resources that no variable affects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView31.setDescription(getRoot().getResources().getString(R.string.gaming_balance_can_use_non_gaming));
            this.mboundView31.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shopping_cart));
            this.mboundView32.setDescription(getRoot().getResources().getString(R.string.gaming_balance_can_use_p2p));
            this.mboundView32.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_people));
            this.mboundView51.setDescription(getRoot().getResources().getString(R.string.gaming_balance_sources_p2p));
            this.mboundView51.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_people));
            this.mboundView52.setDescription(getRoot().getResources().getString(R.string.gaming_balance_sources_withdrawal));
            this.mboundView52.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_spade));
            this.mboundView53.setDescription(getRoot().getResources().getString(R.string.gaming_balance_sources_topup_non_card));
            this.mboundView53.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wallet));
            this.mboundView54.setDescription(getRoot().getResources().getString(R.string.gaming_balance_sources_topup_card));
            this.mboundView54.setInfoIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_card));
        }
        // Flushes each row's pending bindings after its description and icon were set above, so
        // the rows show the new values within this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
    }
    // 0x1: showCannotUseForGaming changed, 0x2: hasSomeGamingBalance changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

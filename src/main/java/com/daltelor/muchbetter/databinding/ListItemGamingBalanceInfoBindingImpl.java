/*
 * Concrete binding for the gaming balance info item. It writes the info Drawable into the icon
 * ImageView and the description into the TextView held in bindings slot 2. Each setter stores its
 * value, sets its dirty bit, notifies property observers and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock, then updates only the views whose
 * own bit or the invalidate-all bit is set. The constructor captures the three views, clears their
 * tags and calls invalidateAll, so the first pass writes both views.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemGamingBalanceInfoBindingImpl extends ListItemGamingBalanceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemGamingBalanceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is
        // the description TextView. There are no included layouts and no views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemGamingBalanceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each captured view's tag is cleared, and the root then receives the binding's own tag
        // through setRootTag.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. Bit 0x4 alone is enough because
                // both masks tested in executeBindings, 0x5 and 0x6, include it.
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
        // Variable id 8 is routed to setInfoIcon and id 3 to setDescription, while any other id
        // changes nothing and returns false. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (8 == variableId) {
            setInfoIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (3 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoIcon(@Nullable android.graphics.drawable.Drawable InfoIcon) {
        this.mInfoIcon = InfoIcon;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes, so a set that races with a
            // rebind is either consumed by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setter that runs during this pass marks a
        // fresh bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionGetter = null;
        android.graphics.drawable.Drawable infoIconGetter = mInfoIcon;
        java.lang.String descriptionGetter1 = mDescription;
        descriptionGetter = descriptionGetter1;

        // Mask 0x5 means infoIcon or invalidate-all. Example: after only setDescription the flags
        // are 0x2, so 0x2 & 0x5 is 0 and the icon is left untouched, while 0x2 & 0x6 is nonzero
        // and the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, infoIconGetter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionGetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoIcon
        flag 1 (0x2L): description
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}

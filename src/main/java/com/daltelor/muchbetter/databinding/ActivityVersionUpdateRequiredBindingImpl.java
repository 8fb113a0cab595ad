/*
 * Renders the version-update screen from two plain values, a cut-off date string and a nullable
 * force flag; there are no observable fields to watch. Each setter stores its value, sets its bit
 * in mDirtyFlags (0x1 for the date, 0x2 for force) and asks for a rebind. executeBindings then
 * takes the bits and updates only the views tied to them, with 0x4 standing for a full refresh.
 * The force flag chooses the title and description strings and hides the button when true. The
 * date fills mboundView3, which is hidden when the date is null.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityVersionUpdateRequiredBindingImpl extends ActivityVersionUpdateRequiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all five come from the bindings array by slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityVersionUpdateRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVersionUpdateRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings (0x5 and 0x6), so every
                // view is refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 11 are the ids the two setters report through notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setFormattedCutOffDate((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setIsForce((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormattedCutOffDate(@Nullable java.lang.String FormattedCutOffDate) {
        this.mFormattedCutOffDate = FormattedCutOffDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsForce(@Nullable java.lang.Boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the values are plain fields and changes arrive only
        // through the setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        boolean buttonVisibility = false;
        java.lang.String formattedCutOffDate = mFormattedCutOffDate;
        java.lang.Boolean isForce = mIsForce;
        java.lang.String description = null;
        boolean visibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsForce2 = false;

        // mboundView3 is shown only when a date string exists. An empty string still counts as
        // present.
        if ((dirtyFlags & 0x5L) != 0) {
                // read formattedCutOffDate != null
                visibility = (formattedCutOffDate) != (null);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isForce)
                androidxDatabindingViewDataBindingSafeUnboxIsForce2 = androidx.databinding.ViewDataBinding.safeUnbox(isForce);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsForce2) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }

                    // read isForce ? @string/version_update_force_description : @string/version_update_description
                    description = ((androidxDatabindingViewDataBindingSafeUnboxIsForce2) ? (mboundView2.getResources().getString(R.string.version_update_force_description, mboundView2.getResources().getString(R.string.app_name))) : (mboundView2.getResources().getString(R.string.version_update_description, mboundView2.getResources().getString(R.string.app_name))));
                    // read isForce ? @string/version_update_force_title : @string/version_update_title
                    title = ((androidxDatabindingViewDataBindingSafeUnboxIsForce2) ? (mboundView1.getResources().getString(R.string.version_update_force_title)) : (mboundView1.getResources().getString(R.string.version_update_title)));
                    // read !isForce
                    buttonVisibility = !androidxDatabindingViewDataBindingSafeUnboxIsForce2;
        }
        // Example: isForce true gives version_update_force_title as the title, and
        // version_update_force_description formatted with app_name as the description.
        // buttonVisibility is then false, and that value is passed to goneUnless for mboundView4.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView4, buttonVisibility);
        }
        // The text is set even when it is null; visibility comes from the same null check.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formattedCutOffDate);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView3, visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

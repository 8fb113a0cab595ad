/*
 * Binds the top-up screen with allowed values to a TopUpWithAllowedValuesViewModel. The model's
 * top-up method name fills the toolbar title and a formatted description, and its isBusy flag
 * drives the loading indicator's visibility and the top-up button's enabled state. setModel and
 * changes to the observed isBusy field set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The constructor maps views into a nine-slot array and calls invalidateAll, so the first
 * pass writes every view.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityTopUpWithAllowedValuesBindingImpl extends ActivityTopUpWithAllowedValuesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 5 to 8 of the nine-slot bindings array. Slots 0 to 4 hold the root,
     * toolbar, description, loading indicator and top-up button, which the constructor reads
     * directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.alert_image, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;

    public ActivityTopUpWithAllowedValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTopUpWithAllowedValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isBusy observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                , (android.widget.Button) bindings[4]
                );
        // Clears the tags the mapped views carried, leaving them null once mapping is done.
        this.description.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        this.toolbar.setTag(null);
        this.topUpButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x4 passes both the 0x6 and the
            // 0x7 masks in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 13 is the model; any other ID leaves state unchanged and returns false.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field ID 0 signals that the whole observable changed. Only then is bit 0x1 set and true
     * returned, so that a rebind follows.
     */
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTopUpMethodGetDisplayName = null;
        com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel model = mModel;
        java.lang.String javaLangStringDescriptionResourcesGetStringRString0 = null;
        boolean modelIsBusyGet = false;
        androidx.databinding.ObservableBoolean modelIsBusy = null;
        com.daltelor.muchbetter.api.wallet.model.Method modelTopUpMethod = null;
        int modelIsBusyBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean modelIsBusyGetViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read model.isBusy()
                    modelIsBusy = (model != null) ? model.isBusy() : null;
            // Re-registering slot 0 on every pass moves the listener to the current model's
            // isBusy, or drops it when the model or the field is null.
            updateRegistration(0, modelIsBusy);

                // read model.isBusy().get()
                modelIsBusyGet = (modelIsBusy != null) ? modelIsBusy.get() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsBusyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    // read model.isBusy().get() ? View.VISIBLE : View.INVISIBLE
                    modelIsBusyBooleanViewVISIBLEViewINVISIBLE = ((modelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !model.isBusy().get()
                    modelIsBusyGetViewGONEViewVISIBLE = !modelIsBusyGet;
                }

                // The text depends only on the model, so mask 0x6 skips it when just isBusy
                // changed. For example, dirty 0x1 gives 0x1 & 0x6 = 0, which leaves the
                // description and the title untouched.
                if ((dirtyFlags & 0x6L) != 0) {

                        // read model.getTopUpMethod()
                        modelTopUpMethod = (model != null) ? model.getTopUpMethod() : null;

                        // read model.getTopUpMethod().getDisplayName()
                        modelTopUpMethodGetDisplayName = (modelTopUpMethod != null) ? modelTopUpMethod.getDisplayName() : null;

                    // read description.getResources()
                    android.content.res.Resources descriptionResources = description.getResources();
                    // read description.getResources().getString(R.string.topup_allowed_values, model.getTopUpMethod().getDisplayName())
                    javaLangStringDescriptionResourcesGetStringRString0 = descriptionResources.getString(R.string.topup_allowed_values, modelTopUpMethodGetDisplayName);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, javaLangStringDescriptionResourcesGetStringRString0);
            this.toolbar.setTitle(modelTopUpMethodGetDisplayName);
        }
        // Mask 0x7 includes the isBusy bit, so a busy toggle updates only these two views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingIndicator.setVisibility(modelIsBusyBooleanViewVISIBLEViewINVISIBLE);
            this.topUpButton.setEnabled(modelIsBusyGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 model.isBusy(), 0x2 model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

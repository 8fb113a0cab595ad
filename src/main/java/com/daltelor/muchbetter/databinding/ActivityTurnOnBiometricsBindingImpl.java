/*
 * Implements the turn-on-biometrics binding, which stores no variables and observes no fields. Its
 * only data-driven view is the subtitle, whose text is the biometrics_subtitle string formatted
 * with the app_name string. The constructor maps five views, keeps the root and the subtitle
 * itself, hands the buttons and the image to the base class, and calls invalidateAll.
 * executeBindings then writes the subtitle whenever the full-rebind bit 0x1 is set.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityTurnOnBiometricsBindingImpl extends ActivityTurnOnBiometricsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs map the image and the two buttons to slots 2 to 4; slot 0 is the root and slot 1 is the
     * subtitle.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.enable_biometrics, 3);
        sViewsWithIds.put(R.id.disable_biometrics, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.widget.TextView subtitle;

    public ActivityTurnOnBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTurnOnBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is registered, so onFieldChange has no cases
        // and returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[1];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit executeBindings tests, and no variable setter or field
            // listener here sets any bit.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. When 0x1 is set, both strings are read
        // from the subtitle's own Resources, so they follow that view's configuration.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleResourcesGetStringRStringAppName0 = null;
        android.content.res.Resources subtitleResources1 = null;
        android.content.res.Resources subtitleResources = null;
        java.lang.String subtitleResourcesGetStringRString1 = null;
        java.lang.String subtitleResourcesGetStringRString0 = null;

        if ((dirtyFlags & 0x1L) != 0) {


                // read subtitle.getResources()
                subtitleResources1 = subtitle.getResources();
                // read subtitle.getResources().getString(R.string.biometrics_subtitle)
                subtitleResourcesGetStringRString1 = subtitleResources1.getString(R.string.biometrics_subtitle);
                // read subtitle.getResources()
                subtitleResources = subtitle.getResources();
                // read subtitle.getResources().getString(R.string.app_name)
                subtitleResourcesGetStringRString0 = subtitleResources.getString(R.string.app_name);

            // read String.format(subtitle.getResources().getString(R.string.biometrics_subtitle), subtitle.getResources().getString(R.string.app_name))
            subtitleResourcesGetStringRStringAppName0 = java.lang.String.format(subtitleResourcesGetStringRString1, subtitleResourcesGetStringRString0);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleResourcesGetStringRStringAppName0);
        }
    }
    // dirty flag: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

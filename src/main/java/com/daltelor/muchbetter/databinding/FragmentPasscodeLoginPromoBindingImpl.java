/*
 * Binds the passcode-login promo layout to a fragment and two Boolean flags. showLoader decides
 * what goneUnless receives for the circular progress indicator, and showError does the same for
 * the text view at slot 3. Clicks on the image go to the fragment's onClick. Nothing is observed,
 * so views change only through the three setters, which set dirty bits and request a rebind.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPasscodeLoginPromoBindingImpl extends FragmentPasscodeLoginPromoBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its own tag, with no extra ids to map.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Progress indicator from bindings[1]; its visibility follows showLoader.
     */
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator mboundView1;
    /**
     * Text view from bindings[3]; its visibility follows showError.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener for the image, using source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPasscodeLoginPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the indicator, 2 the image and 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeLoginPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback5 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0x9, 0xc, 0x8), so it refreshes both flags and the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Ids 21, 6 and 22 match the notifyPropertyChanged calls in the setters. Other ids return
        // false, and a wrong type throws ClassCastException.
        if (21 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.signup.PasscodeLoginPromoFragment) variable);
        }
        else if (22 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            // 0x1 falls only under mask 0x9, so only the error text view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.signup.PasscodeLoginPromoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask tests 0x2, because the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // 0x4 falls only under mask 0xc, the indicator's mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets setters that run during the pass queue a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showLoader = mShowLoader;
        boolean showErrorBooleanSafeUnbox = false;
        boolean showLoaderBooleanSafeUnbox = false;

        // Example: setShowError(null) unboxes to false, so goneUnless gets false for the text
        // view. Only TRUE gives true.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showError)
                    showErrorBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showError);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                    showLoaderBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The single listener is attached only on full invalidation.
            this.image.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, showLoaderBooleanSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView3, showErrorBooleanSafeUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.daltelor.muchbetter.domain.signup.PasscodeLoginPromoFragment fragment = mFragment;
        // Holds fragment != null, despite its name.
        boolean fragmentJavaLangObjectNull = false;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // There is only one callback, so the source id is not checked. A click with no fragment
        // set does nothing.
        if (fragmentJavaLangObjectNull) {




            fragment.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showError
        flag 1 (0x2L): fragment
        flag 2 (0x4L): showLoader
        flag 3 (0x8L): null
    flag mapping end*/
}

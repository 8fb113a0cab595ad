/*
 * Binds the order-device layout to an OrderDeviceViewModel and an OrderDeviceFragment. The view
 * model's device LiveData fills the name, price and confirm-button texts and decides whether both
 * buttons pass true to goneUnless, while its isBusy LiveData drives the progress bar through
 * invisibleUnless. Setters and LiveData change callbacks OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits in one step
 * and refreshes only the views whose bits are set. Clicks on the two buttons reach the fragment
 * through callback objects with source ids 1 and 2.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class FragmentOrderDeviceBindingImpl extends FragmentOrderDeviceBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.image to slot 6, so mapBindings puts the image view at bindings[6] even though no
     * expression binds it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    /**
     * Root ConstraintLayout, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the confirm button; it forwards to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Click listener for the how-it-works button; it forwards with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentOrderDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-slot array, indexes 0 to 6, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 holds isBusy and slot 1 holds device, the
        // same slots onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The views were found through their tags in mapBindings, and the tags are reset to null
        // once each view is stored.
        this.confirmButton.setTag(null);
        this.deviceName.setTag(null);
        this.devicePrice.setTag(null);
        this.howItWorksButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Links the root view to this binding so the static bind lookups can find it again.
        setRootTag(root);
        // listeners
        mCallback34 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        // Called last, after the fields and callbacks exist, so the first binding pass can attach
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 is in every mask executeBindings
                // tests (0x1b, 0x19, 0x1a, 0x10). That one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, because the layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 26 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.devices.OrderDeviceFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.devices.OrderDeviceFragment Fragment) {
        // Only the dirty bit is written under the lock; the field itself is assigned before the
        // lock is taken.
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings depends on 0x4 alone. The click handler reads mFragment
            // at click time, so a new fragment needs no rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model rereads both LiveData objects and
            // moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot it was registered
        // under, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.api.wallet.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the isBusy case, but sets bit 0x2, which only the device mask 0x1a contains.
     */
    private boolean onChangeViewModelDevice(androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.api.wallet.Device> ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during the pass adds bits for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.Device> viewModelDevice = null;
        java.lang.String viewModelDeviceGetValueName = null;
        boolean viewModelDeviceGetValueNameLengthInt0 = false;
        java.lang.String confirmButtonResourcesGetStringR_stringDevices_order_buttonViewModelDeviceGetValueName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        com.daltelor.muchbetter.api.wallet.Device viewModelDeviceGetValue = null;
        java.lang.String viewModelDeviceGetFormattedAmount = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        int viewModelDeviceGetValueNameLength = 0;
        com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsBusyBooleanSafeUnbox = false;

        // 0x1b covers isBusy, device, viewModel and full invalidation. A pass with only the
        // fragment bit, 0x4, skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the isBusy value, the view model or everything changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // This runs even when viewModelIsBusy is null, so slot 0 stops observing
                    // whatever LiveData it watched before.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // With no view model or no value, safeUnbox turns the null into false.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy().getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                    viewModelIsBusyBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            // 0x1a means the device value, the view model or everything changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDevice()
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Slot 1 follows the current device LiveData and drops the previous one,
                    // including when the new one is null.
                    updateLiveDataRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.value
                        viewModelDeviceGetValue = viewModelDevice.getValue();
                    }


                    // With a null device, the name and amount stay null and are written to the
                    // text views as null.
                    if (viewModelDeviceGetValue != null) {
                        // read viewModel.device.value.formattedAmount
                        viewModelDeviceGetFormattedAmount = viewModelDeviceGetValue.getFormattedAmount();
                        // read viewModel.device.value.name
                        viewModelDeviceGetValueName = viewModelDeviceGetValue.getName();
                    }


                    // A null name leaves the length at 0, so both buttons get false. getString
                    // below still runs and receives the null name as its format argument.
                    if (viewModelDeviceGetValueName != null) {
                        // read viewModel.device.value.name.length()
                        viewModelDeviceGetValueNameLength = viewModelDeviceGetValueName.length();
                    }
                    // read confirmButton.getResources().getString(R.string.devices_order_button, viewModel.device.value.name)
                    confirmButtonResourcesGetStringR_stringDevices_order_buttonViewModelDeviceGetValueName = confirmButton.getResources().getString(R.string.devices_order_button, viewModelDeviceGetValueName);
                    // read viewModel.device.value.name.length() > 0
                    viewModelDeviceGetValueNameLengthInt0 = (viewModelDeviceGetValueNameLength) > (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on full invalidation, since the callback objects never
            // change.
            this.confirmButton.setOnClickListener(mCallback34);
            this.howItWorksButton.setOnClickListener(mCallback35);
        }
        // Example: a device named "Gold" gives length 4 > 0, so both buttons get true. An empty or
        // null name gives false, and the name and price views show empty or null text.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonResourcesGetStringR_stringDevices_order_buttonViewModelDeviceGetValueName);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.confirmButton, viewModelDeviceGetValueNameLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelDeviceGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicePrice, viewModelDeviceGetFormattedAmount);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.howItWorksButton, viewModelDeviceGetValueNameLengthInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same mask as the isBusy read, so the unboxed value is always fresh
            // here.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progressBar, viewModelIsBusyBooleanSafeUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.daltelor.muchbetter.domain.devices.OrderDeviceFragment fragment = mFragment;
        // Holds fragment != null, despite its name.
        boolean fragmentJavaLangObjectNull = false;

        // Id 1 comes from mCallback34 (confirm) and id 2 from mCallback35 (how it works). With no
        // fragment set, the click is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.orderDevice();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.howItWorks();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy()
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the order-confirmation screen to an OrderDeviceViewModel, whose three LiveData values
 * (busy, device, payment success) drive a button, two texts, an image and a progress bar. Changes
 * reach executeBindings as bits in mDirtyFlags: the LiveData callbacks set 0x1, 0x2 and 0x4,
 * setViewModel sets 0x8 and invalidateAll sets 0x10, and each of them requests a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes only the values whose
 * source bits are set. It adds derived bits above 0x10 to record which branch of the
 * payment-success choice it took. Every read and write of the flags is synchronized on this
 * binding, so a callback on another thread can't lose a bit to the binding pass.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityConfirmDeviceOrderBindingImpl extends ActivityConfirmDeviceOrderBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is the one view mapped by its id, into slot 6. mapBindings fills the other
        // slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns an array of 7 views, slots 0 to 6, which the private constructor casts
     * into the typed fields.
     */
    public ActivityConfirmDeviceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDeviceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // The views are already mapped, so their binding tags are cleared here.
        this.confirmButton.setTag(null);
        this.deviceName.setTag(null);
        this.devicePrice.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        // Sets 0x10, which is part of every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x1e),
        // so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 already selects every group, so other pending
                // bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 set at construction, means a binding pass has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only id this binding accepts, the one setViewModel also passes to
        // notifyPropertyChanged. Other ids return false, meaning the variable is not part of this
        // layout.
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so a new view model recomputes all views and points all
            // three LiveData slots at the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isBusy, 1 for
        // device, 2 for isPaymentSuccessful. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.api.wallet.Device>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPaymentSuccessful((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids leave the flags alone and report false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.api.wallet.Device> ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentSuccessful(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaymentSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands during this pass sets its bit
            // again and gets a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceName = null;
        com.daltelor.muchbetter.domain.devices.OrderDeviceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful = false;
        java.lang.String viewModelIsPaymentSuccessfulBooleanTruealseDone = null;
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.Device> viewModelDevice = null;
        java.lang.String viewModelGetFormattedAmount = null;
        java.lang.String viewModelIsPaymentSuccessfulReplaceBooleanTruealseDevicesOrderSucces = null;
        java.lang.String viewModelIsPaymentSuccessfulDeviceNameText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyNot = false;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        java.lang.Boolean viewModelIsPaymentSuccessfulGetValue = null;
        int viewModelDeviceNameLength = 0;
        boolean viewModelDeviceNameLengthGreaterThanResult = false;
        com.daltelor.muchbetter.api.wallet.Device viewModelDeviceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaymentSuccessful = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        android.graphics.drawable.Drawable viewModelIsPaymentSuccessfulImageDrawable = null;

        // 0x1f is any of the five source bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is busy (0x1), view model (0x8) and all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Keeps slot 0 tied to the current model's isBusy, or to null when there is no
                    // model.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false. Such a screen counts as not busy and leaves the confirm button
                    // enabled.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy;
            }
            // 0x1e covers both device and payment changes, because the name and price texts depend
            // on both. The image and button text use the narrower 0x1c.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPaymentSuccessful
                        viewModelIsPaymentSuccessful = viewModel.isPaymentSuccessful();
                    }
                    // Slot 2 observes isPaymentSuccessful.
                    updateLiveDataRegistration(2, viewModelIsPaymentSuccessful);


                    if (viewModelIsPaymentSuccessful != null) {
                        // read viewModel.isPaymentSuccessful.getValue()
                        viewModelIsPaymentSuccessfulGetValue = viewModelIsPaymentSuccessful.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPaymentSuccessful.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaymentSuccessfulGetValue);
                // The derived bits record which text branch was taken. Success sets 0x40 and
                // 0x100; failure sets 0x20 (price from the amount) and 0x80 (name from the
                // device). Example: with payment false, a device change turns 0x2 into 0xa2, which
                // enters the 0xa0 block below.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x400/0x1000 or 0x200/0x800 record the image and button-text branch. They are
                // set only when the payment state itself (0x1c) needs refreshing.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                    // Drawable choice: the payment-successful image on success, the confirm-order
                    // image otherwise.
                    viewModelIsPaymentSuccessfulImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_devices_payment_successful);
                }
                else {
                    viewModelIsPaymentSuccessfulImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_devices_confirm_order);
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                    // Button text is the done string after success, the confirm-payment string
                    // otherwise.
                    viewModelIsPaymentSuccessfulBooleanTruealseDone = confirmButton.getResources().getString(R.string.done);
                }
                else {
                    viewModelIsPaymentSuccessfulBooleanTruealseDone = confirmButton.getResources().getString(R.string.devices_confirm_payment);
                }
            }
            }


            // 0x1a is device, view model and all. Only this path computes whether the name is
            // non-empty. A null device value or a null name gives length 0 and false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateLiveDataRegistration(1, viewModelDevice);


                    if (viewModelDevice != null) {
                        // read viewModel.device.getValue()
                        viewModelDeviceGetValue = viewModelDevice.getValue();
                    }


                    if (viewModelDeviceGetValue != null) {
                        // read viewModel.device.getValue().name
                        viewModelDeviceName = viewModelDeviceGetValue.getName();
                    }


                    // read viewModel.device.getValue().name.length()
                    viewModelDeviceNameLength = viewModelDeviceName != null ? viewModelDeviceName.length() : 0;


                    // read (viewModel.device.getValue().name.length()) > (0)
                    viewModelDeviceNameLengthGreaterThanResult = (viewModelDeviceNameLength) > (0);
            }
        }

        // the device name and amount are also needed when only the payment state changed
        if ((dirtyFlags & 0xa0L) != 0) {

                // Reads the device again because the 0x1a block is skipped when only payment
                // changed. Registering slot 1 here too keeps it tied to the current model.
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                updateLiveDataRegistration(1, viewModelDevice);


                if (viewModelDevice != null) {
                    // read viewModel.device.getValue()
                    viewModelDeviceGetValue = viewModelDevice.getValue();
                }

                // The name is needed only for the failure branch of deviceName (0x80) and the
                // amount only for devicePrice (0x20). A null device value leaves both null.
                if ((dirtyFlags & 0x80L) != 0 && viewModelDeviceGetValue != null) {
                    // read viewModel.device.getValue().name
                    viewModelDeviceName = viewModelDeviceGetValue.getName();
                }

                if ((dirtyFlags & 0x20L) != 0 && viewModelDeviceGetValue != null) {
                    // read viewModel.device.getValue().formattedAmount
                    viewModelGetFormattedAmount = viewModelDeviceGetValue.getFormattedAmount();
                }
        }
        // Price text is the order-success string when paid, otherwise the formatted amount read
        // above.
        if((dirtyFlags & 0x1eL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                    viewModelIsPaymentSuccessfulReplaceBooleanTruealseDevicesOrderSucces = devicePrice.getResources().getString(R.string.devices_order_success);
            }
            else {
                    viewModelIsPaymentSuccessfulReplaceBooleanTruealseDevicesOrderSucces = viewModelGetFormattedAmount;
            }
        }
        // Name text is the payment-success string when paid, otherwise the device name.
        if((dirtyFlags & 0x1eL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPaymentSuccessful) {
                    viewModelIsPaymentSuccessfulDeviceNameText = deviceName.getResources().getString(R.string.devices_order_payment_success);
            }
            else {
                    viewModelIsPaymentSuccessfulDeviceNameText = viewModelDeviceName;
            }
        }
        // Applied only for busy, view model or all. The button's enabled state is the inverse of
        // busy, and the busy value itself goes to the progress bar.
        if ((dirtyFlags & 0x19L) != 0) {

            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyNot);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy);
        }
        // Example: isPaymentSuccessful turning true sets 0x4, which matches 0x1c and 0x1e but not
        // 0x19 or 0x1a. So image, button text and both texts change, while enabled state and
        // button visibility stay as they were.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelIsPaymentSuccessfulBooleanTruealseDone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelIsPaymentSuccessfulImageDrawable);
        }
        // Button visibility follows only the device group, passing whether the device name is
        // non-empty.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.confirmButton, viewModelDeviceNameLengthGreaterThanResult);
        }
        // Both texts are set together whenever device or payment changes, since each mixes the two
        // sources.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelIsPaymentSuccessfulDeviceNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicePrice, viewModelIsPaymentSuccessfulReplaceBooleanTruealseDevicesOrderSucces);
        }
    }
}

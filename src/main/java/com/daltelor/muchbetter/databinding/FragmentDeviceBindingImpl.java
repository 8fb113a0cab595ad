/*
 * Binds a DeviceViewModel and a DeviceFragment to the device layout. The view model's isBusy and
 * device LiveData are observed in slots 0 and 1. Changes and setter calls set bits in mDirtyFlags;
 * executeBindings snapshots them, derives the name text, freeze label, image alpha and button
 * visibility from the current Card, and writes only the affected views. Clicks on the freeze and
 * PIN buttons come back through _internalCallbackOnClick, which calls the fragment held at click
 * time. Bits 5 to 16 are set only on executeBindings' local copy, to record which branch values it
 * needs.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, all six mapBindings slots hold tagged,
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Both listeners are created once in the constructor and attached only on a full refresh.
     * Their ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for isBusy and 1 for device.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.deviceImage.setTag(null);
        this.deviceName.setTag(null);
        this.freezeButton.setTag(null);
        this.getPinButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full refresh bit. It is in masks 0x19 and 0x1a and is the only bit
                // that attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // 6 and 26 are the ids the two setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.devices.DeviceFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.devices.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so no view changes; the new fragment
     * is read only when a button is clicked.
     */
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.devices.DeviceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model rereads isBusy and device and
            // moves both observer slots to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; only fieldId 0 marks the bit in either
        // handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card> ViewModelDevice, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, because setters and change callbacks write the same
        // field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsBusyGetValue = false;
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card> viewModelDevice = null;
        com.daltelor.muchbetter.domain.devices.DeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelIsBusyGetValueNot = false;
        com.daltelor.muchbetter.api.wallet.model.Card viewModelDeviceGetValue = null;
        boolean viewModelDeviceGetValueIsFrozen = false;
        boolean viewModelDeviceGetValueIsActive = false;
        java.lang.String viewModelDeviceGetValueNickname = null;
        boolean viewModelDeviceGetValueNicknameNotNull = false;
        java.lang.String freezeButtonAndroidStringDevicesUnfreezeButtonFreezeButtonString = null;
        java.lang.String viewModelDeviceGetValueCardType = null;
        java.lang.String deviceNameText = null;
        boolean freezeButtonVisible = false;
        boolean getPinButtonVisible = false;
        boolean deviceImageDimmed = false;
        float deviceImageAlpha = 0;

        // 0x19 combines the isBusy, view model and full refresh bits. A null view model or unset
        // value unboxes to false, so both buttons stay enabled and the progress bar is passed
        // false.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null ? viewModel.isBusy : null
                viewModelIsBusy = (viewModel != null) ? viewModel.isBusy() : null;

                updateLiveDataRegistration(0, viewModelIsBusy);


                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
                }
            // read !viewModel.isBusy.getValue()
            viewModelIsBusyGetValueNot = !viewModelIsBusyGetValue;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null ? viewModel.device : null
                viewModelDevice = (viewModel != null) ? viewModel.getDevice() : null;

                updateLiveDataRegistration(1, viewModelDevice);


                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.device.getValue()
                    viewModelDeviceGetValue = (viewModelDevice != null) ? viewModelDevice.getValue() : null;
                }

                // With no Card, every derived boolean stays false and the nickname stays null, so
                // the name falls back to the card type, which is then also null.
                if(viewModelDeviceGetValue != null) {
                    // read viewModel.device.getValue().getIsFrozen()
                    viewModelDeviceGetValueIsFrozen = viewModelDeviceGetValue.isFrozen();
                    // read viewModel.device.getValue().getNickname()
                    viewModelDeviceGetValueNickname = viewModelDeviceGetValue.getNickname();
                    // read viewModel.device.getValue().getIsActive()
                    viewModelDeviceGetValueIsActive = viewModelDeviceGetValue.isActive();
                }
                // Records which branch inputs are needed later. Not frozen sets 0x800, and only
                // then is !isActive computed, because a frozen device is dimmed either way. Active
                // sets 0x10000, and only then is !isFrozen computed, because an inactive device
                // never shows the PIN button.
                if(viewModelDeviceGetValueIsFrozen) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                if(viewModelDeviceGetValueIsActive) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                // read viewModel.device.getValue().getIsFrozen() ? @string/devices_unfreeze_button : @string/devices_freeze_button
                freezeButtonAndroidStringDevicesUnfreezeButtonFreezeButtonString = freezeButton.getResources().getString(viewModelDeviceGetValueIsFrozen ? R.string.devices_unfreeze_button : R.string.devices_freeze_button);
                // read viewModel.device.getValue().getNickname() != null
                viewModelDeviceGetValueNicknameNotNull = viewModelDeviceGetValueNickname != null;
                // A null nickname sets 0x20, the only bit that triggers the card type lookup
                // below.
                if(viewModelDeviceGetValueNicknameNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // The card type is read only when there is no nickname; a null type gives null text.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.device.getValue().getCardType().toString()
            java.lang.Object viewModelDeviceGetValueCardTypeEnum = (viewModelDeviceGetValue != null) ? viewModelDeviceGetValue.getCardType() : null;
            viewModelDeviceGetValueCardType = (viewModelDeviceGetValueCardTypeEnum != null) ? viewModelDeviceGetValueCardTypeEnum.toString() : null;
        }
        // read !viewModel.device.getValue().getIsActive()
        boolean viewModelDeviceGetValueIsActiveNot = ((dirtyFlags & 0x800L) != 0) ? !viewModelDeviceGetValueIsActive : false;
        // read !viewModel.device.getValue().getIsFrozen()
        boolean viewModelDeviceGetValueIsFrozenNot = ((dirtyFlags & 0x10000L) != 0) ? !viewModelDeviceGetValueIsFrozen : false;
        // Worked cases: active and not frozen shows both buttons at alpha 1.0. Frozen and inactive
        // shows the freeze button, hides the PIN button and uses alpha 0.5. Inactive and not
        // frozen, which includes having no Card, hides both buttons and uses alpha 0.5.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the freeze button stays visible for active or frozen devices
            freezeButtonVisible = viewModelDeviceGetValueIsActive ? true : viewModelDeviceGetValueIsFrozen;
            // nickname, falling back to the card type
            deviceNameText = viewModelDeviceGetValueNicknameNotNull ? viewModelDeviceGetValueNickname : viewModelDeviceGetValueCardType;
            // frozen or inactive devices are shown dimmed
            deviceImageDimmed = viewModelDeviceGetValueIsFrozen ? true : viewModelDeviceGetValueIsActiveNot;
            // the PIN is only available for active, unfrozen devices
            getPinButtonVisible = viewModelDeviceGetValueIsActive ? viewModelDeviceGetValueIsFrozenNot : false;
            dirtyFlags |= deviceImageDimmed ? 0x4000L : 0x2000L;
            // Dimmed devices get alpha 0.5; all others get full opacity.
            deviceImageAlpha = deviceImageDimmed ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // View.setAlpha exists from API level 11, so older builds skip it.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.deviceImage.setAlpha(deviceImageAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceNameText);
            // The label is devices_unfreeze_button for a frozen Card and devices_freeze_button
            // otherwise, including when there is no Card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freezeButton, freezeButtonAndroidStringDevicesUnfreezeButtonFreezeButtonString);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.freezeButton, freezeButtonVisible);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.getPinButton, getPinButtonVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // While busy, both buttons are disabled and the progress bar is passed true.
            this.freezeButton.setEnabled(viewModelIsBusyGetValueNot);
            this.getPinButton.setEnabled(viewModelIsBusyGetValueNot);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progress, viewModelIsBusyGetValue);
        }
        // Only a full refresh attaches the listeners; because mCallback25 and mCallback26 are
        // final, later passes have no need to reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.freezeButton.setOnClickListener(mCallback25);
            this.getPinButton.setOnClickListener(mCallback26);
        }
    }
    /**
     * Reads mFragment once, so the null check and the call use the same reference; with no
     * fragment, a click does nothing. sourceId 1 comes from the freeze button's mCallback25 and
     * calls toggleFreeze, and 2 comes from the PIN button's mCallback26 and calls getPin. Other
     * ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment.toggleFreeze()
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.daltelor.muchbetter.domain.devices.DeviceFragment fragment = mFragment;
        // fragment.getPin()
        boolean fragmentJavaLangObjectNull1 = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // fragment != null
        fragmentJavaLangObjectNull1 = (fragment) != (null);



        switch(sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleFreeze();
                }
                break;
            }
            case 2: {

                if (fragmentJavaLangObjectNull1) {
                    fragment.getPin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.device.getValue().getNickname() == null
        flag 6 (0x40L): viewModel.device.getValue().getNickname() != null
        flag 7 (0x80L): !viewModel.device.getValue().getIsActive()
        flag 8 (0x100L): viewModel.device.getValue().getIsActive()
        flag 9 (0x200L): !viewModel.device.getValue().getIsFrozen()
        flag 10 (0x400L): viewModel.device.getValue().getIsFrozen()
        flag 11 (0x800L): !viewModel.device.getValue().getIsFrozen()
        flag 12 (0x1000L): viewModel.device.getValue().getIsFrozen()
        flag 13 (0x2000L): device image not dimmed
        flag 14 (0x4000L): device image dimmed
        flag 15 (0x8000L): !viewModel.device.getValue().getIsActive()
        flag 16 (0x10000L): viewModel.device.getValue().getIsActive()
    flag mapping end*/
}

/*
 * Keeps the device activation form in step with its ActivateDeviceViewModel in both directions.
 * Setting the view model, or a change in any of its four observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Text typed into the two fields flows
 * back through the two InverseBindingListener fields into codeNumber and nickname. A button click
 * goes through mCallback16 to _internalCallbackOnClick, which calls activateDevice on whatever
 * fragment is set at that moment.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.daltelor.muchbetter.util.BindingUtils;

/**
 * Observes canActivateDevice, isBusy, codeNumber and nickname in local field slots 0 to 3.
 * onFieldChange switches on these slots and updateLiveDataRegistration uses them.
 */
public class FragmentActivateDeviceBindingImpl extends FragmentActivateDeviceBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Built once in the constructor with source id 1. It is attached to the button only when bit
     * 0x40 is set, so later rebinds never replace it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the code field once the 0x40 pass has installed it as a text
        // watcher, so every keystroke reaches codeNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeNumber.getValue()
            //         is viewModel.codeNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel == null ? (LiveData) null : viewModel.getCodeNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeNumber = null;
            com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCodeNumber() != null
            boolean viewModelCodeNumberJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeNumber = viewModel.getCodeNumber();
                // viewModel.getCodeNumber() != null
                viewModelCodeNumberJavaLangObjectNull = (viewModelCodeNumber) != (null);
                // With no view model, or a null codeNumber LiveData, the typed text goes nowhere
                // and the field keeps what the user typed.
                if (viewModelCodeNumberJavaLangObjectNull) {
                    // Setting the value makes slot 2 report a change, which sets bit 0x4 and binds
                    // the same text back. TextViewBindingAdapter.setText skips text equal to what
                    // the field already shows, which keeps this round trip from looping.
                    viewModelCodeNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the code field listener, for the nickname field, the nickname
     * LiveData, slot 3 and bit 0x8.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel == null ? (LiveData) null : viewModel.getNickname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNickname() != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickname = viewModel.getNickname();
                // viewModel.getNickname() != null
                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the root and the four tagged views into a five-slot array, with the
     * ScrollView at index 0.
     */
    public FragmentActivateDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentActivateDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observation slot for each LiveData the bindings watch.
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        // Here and below, setTag(null) clears the tag mapBindings used to find each view once the
        // reference is held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every step, including attaching the text
        // watchers and the click listener, which run only under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until the next executeBindings clears it. This includes
        // 0x10 from setFragment, which executeBindings never tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanActivateDevice((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Returning true tells the base class
     * to schedule a rebind.
     */
    private boolean onChangeViewModelCanActivateDevice(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanActivateDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule as above and marks bit 0x2, so the fields, the progress indicator and
     * the button refresh.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which refreshes only the code field text.
     */
    private boolean onChangeViewModelCodeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes only the nickname field text.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 6 selects the fragment and 26 the view model, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves state alone and returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in none of the masks executeBindings checks, so a new fragment changes no view.
     * The click handler reads mFragment only when the button is pressed.
     */
    @Override
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every data mask, so a new view model refreshes each bound view from it. A
     * null view model leaves both texts empty, the fields enabled and the button disabled.
     */
    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanActivateDevice = null;
        boolean isBusyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeNumber = null;
        java.lang.String viewModelCodeNumberGetValue = null;
        boolean viewModelCanActivateDeviceGetValue = false;

        com.daltelor.muchbetter.domain.devices.ActivateDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGetValue = null;
        boolean isBusyGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        java.lang.Boolean viewModelCanActivateDeviceGetValue1 = null;
        boolean activateEnabled = false;


        // 0x6f groups every bit that needs a LiveData read: canActivateDevice 0x1, isBusy 0x2,
        // codeNumber 0x4, nickname 0x8, view model 0x20 and full refresh 0x40.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x63 covers what the busy state and the button depend on. Bit 0x1 also lands
                // here because canActivateDevice is read only after isBusy has chosen a branch.
                if ((dirtyFlags & 0x63L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        // Slot 1 now observes this LiveData, or nothing when it is null, in place
                        // of any earlier one in that slot.
                        updateLiveDataRegistration(1, viewModelIsBusy);


                        if (viewModelIsBusy != null) {
                            // read viewModel.isBusy.getValue()
                            viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                        isBusyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    isBusyGetValue = !isBusyGetValue1;
                        // isBusyGetValue holds the negation of the busy value, so it is true when
                        // not busy. safeUnbox turns null into false, which counts as not busy. For
                        // busy true, isBusyGetValue1 is true, isBusyGetValue is false and bit 0x80
                        // is set.
                        if ((dirtyFlags & 0x63L) != 0) {
                            if (isBusyGetValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // The code number is read when its own bit 0x4, a view model change or a full
                // refresh is set.
                if((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeNumber
                            viewModelCodeNumber = viewModel.getCodeNumber();
                        }
                        updateLiveDataRegistration(2, viewModelCodeNumber);


                        if (viewModelCodeNumber != null) {
                            // read viewModel.codeNumber.getValue()
                            viewModelCodeNumberGetValue = viewModelCodeNumber.getValue();
                        }
                }
                if((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.getNickname();
                        }
                        updateLiveDataRegistration(3, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.getValue()
                            viewModelNicknameGetValue = viewModelNickname.getValue();
                        }
                }
        }
        // canActivateDevice is only read while not busy
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only in the not-busy branch, bit 0x100. While busy, slot 0 is left as it
                // was and canActivateDevice is not consulted.
                if (viewModel != null) {
                    // read viewModel.canActivateDevice
                    viewModelCanActivateDevice = viewModel.getCanActivateDevice();
                }
                updateLiveDataRegistration(0, viewModelCanActivateDevice);


                if (viewModelCanActivateDevice != null) {
                    // read viewModel.canActivateDevice.getValue()
                    viewModelCanActivateDeviceGetValue1 = viewModelCanActivateDevice.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canActivateDevice.getValue())
                viewModelCanActivateDeviceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanActivateDeviceGetValue1);
        }
        // Not busy with canActivateDevice true gives true. Busy gives false whatever
        // canActivateDevice holds, and a null canActivateDevice value unboxes to false.
        if ((dirtyFlags & 0x63L) != 0) {
                // read !isBusy ? canActivateDevice : false
                activateEnabled = ((isBusyGetValue) ? (viewModelCanActivateDeviceGetValue) : (false));
        }
            // 0x62 omits 0x1 because a canActivateDevice change alone affects only the button. The
            // fields are enabled while not busy, and the progress indicator gets the raw busy
            // value.
            if ((dirtyFlags & 0x62L) != 0) {

                this.mboundView1.setEnabled(isBusyGetValue);
                this.mboundView2.setEnabled(isBusyGetValue);
                BindingUtils.invisibleUnless(this.mboundView3, isBusyGetValue1);
            }
            // setText only runs when bit 0x4, 0x20 or 0x40 is set, so other changes, such as a
            // change in the busy state, don't reset the code field while the user types.
            if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeNumberGetValue);
            }
        // Listeners are attached only on a full refresh, which the constructor schedules, so they
        // are installed once and kept across later passes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback16);
        }
            if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGetValue);
            }
            // The button follows activateEnabled, computed above under the same mask.
            if ((dirtyFlags & 0x63L) != 0) {

                this.mboundView4.setEnabled(activateEnabled);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.daltelor.muchbetter.domain.devices.ActivateDeviceFragment Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        // sourceId is not checked because mCallback16 is the only callback, created with id 1.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        // With no fragment set, a click does nothing.
        if (FragmentJavaLangObjectNull) {



            // Uses the fragment held at click time, which is why setFragment never needs a rebind.
            Fragment.activateDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

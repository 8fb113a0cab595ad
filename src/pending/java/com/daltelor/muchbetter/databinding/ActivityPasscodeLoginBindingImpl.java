/*
 * Binds the passcode-login layout to a PasscodeViewModel and keeps the views in sync with six
 * observable members of that model. Each observed field or LiveData has a local id from 0 to 5,
 * and a change to it sets the matching bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits, then recomputes and writes only the views whose inputs changed.
 * Bits 0x40 (new view model) and 0x80 (full invalidation) are part of every mask, so either one
 * refreshes everything. Data also flows back from the views: entered pins are written into the
 * model's passcode field, and the visibility toggle button calls togglePasscodeVisibility.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityPasscodeLoginBindingImpl extends ActivityPasscodeLoginBinding  implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id listed here go into slots 9 to 12 of the bindings array. The remaining
        // slots, 0 to 8, are filled by mapBindings from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.filler, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the header text view, which shows getHeaderMessage and is visible only when the
     * model reports no pager items.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passcodeEntrypasscodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pin view reports an entered pin, using the listener attached in
        // executeBindings. It copies the pin view's passcode into the model's passcode field and
        // does nothing when the model or the field is null. Because that field is observed under
        // local id 0, a set that changes its value marks bit 0x1, and a later pass writes the
        // value back into the pin view through setPasscode.
        @Override
        public void onChange() {
            // Inverse of viewModel.passcode
            String passcodeValue = com.daltelor.muchbetter.util.PinEntryBinding.getPasscode(passcodeEntry);
            // viewModel
            com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
            // viewModel.passcode
            androidx.databinding.ObservableField<java.lang.String> viewModelPasscode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasscode = viewModel.getPasscodeField();

                boolean viewModelPasscodeJavaLangObjectNull = false;
                viewModelPasscodeJavaLangObjectNull = (viewModelPasscode) != (null);
                if (viewModelPasscodeJavaLangObjectNull) {




                    viewModelPasscode.set(((java.lang.String) (passcodeValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityPasscodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here is the size of the bindings array: slots 0 to 8 come from tagged views and
        // slots 9 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed members, matching local ids 0 to 5 handled in
        // onFieldChange. The array slots are cast to the view types in the order the base
        // constructor's parameters expect.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (me.philio.pinentry.PinEntryView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // These tags were only needed so mapBindings could locate the views, and clearing them
        // leaves the views' tags empty for other use.
        this.description.setTag(null);
        this.forgotPasscode.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.passcodeEntry.setTag(null);
        this.passcodeVisibilityToggle.setTag(null);
        this.progress.setTag(null);
        this.promoCardContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // This starts the first full pass, so all views get values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough because every mask in executeBindings includes it.
                // It is also the only bit that attaches the pin listener and the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true while any bit is set, including bits set during a pass that is
            // still in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted. Any other id leaves the binding unchanged and returns false.
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.signup.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.signup.PasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes every value derived from the model be recomputed and every observed
            // member be re-registered on the new model. Listeners are not re-attached, because
            // that happens only under 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map to bits 0x1 to 0x20 in the flag mapping below. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasscodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasPagerItems((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLockScreenItems((androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.config.model.LockScreenItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPasscodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscodeField, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit. Other property ids
        // return false and cause no rebind. The same rule applies to the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPagerItems(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasPagerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockScreenItems(androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.config.model.LockScreenItem>> ViewModelLockScreenItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasscodeVisible(androidx.databinding.ObservableBoolean ViewModelIsPasscodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
        java.lang.String viewModelPasscodeFieldGet = null;
        java.lang.String viewModelModeSubtitle = null;
        java.lang.String viewModelHeaderMessage = null;
        boolean viewModelIsBusyFieldGet = false;
        boolean viewModelIsNotBusy = false;
        boolean viewModelHasPagerItemsValueSafeUnbox = false;
        boolean viewModelHasPagerItemsValueSafeUnboxInvert = false;
        boolean viewModelLockScreenItemsSizeAboveOne = false;
        java.lang.String viewModelPinMask = null;
        android.graphics.drawable.Drawable viewModelToggleDrawable = null;

        // 0xff covers bits 0 to 7. Bits 0x100 to 0x800 never start a pass on their own.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the passcode bit plus 0x40 and 0x80. The same pattern, one member bit
            // combined with 0xc0, recurs in every block below.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasscodeField = null;

                    // read viewModel.passcode
                    if (viewModel != null) {
                        viewModelPasscodeField = viewModel.getPasscodeField();
                    }
                    // This registration is redone on each pass, so when the model changes, the new
                    // model's field is the one observed under id 0. A null field leaves the
                    // passcode value null.
                    updateRegistration(0, viewModelPasscodeField);
                // read viewModel.passcode.get()
                if (viewModelPasscodeField != null) {
                    viewModelPasscodeFieldGet = viewModelPasscodeField.get();
                }
            }
            // This block recomputes when the mode field or the whole model changes. The subtitle
            // comes from the mode's subtitleRes, resolved as a string through the root view's
            // context.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> viewModelMode = null;
                com.daltelor.muchbetter.domain.signup.PasscodeEntryMode viewModelModeFieldGet1 = null;

                    // read viewModel.mode
                    if (viewModel != null) {
                        viewModelMode = viewModel.getMode();
                    }
                    updateRegistration(1, viewModelMode);
                // read viewModel.mode.get()
                if (viewModelMode != null) {
                    viewModelModeFieldGet1 = viewModelMode.get();
                }
                    // read viewModel.mode.get().subtitleRes
                    int viewModelModeFieldGetSubtitleRes = 0;
                if(viewModelModeFieldGet1 != null) {
                    // read viewModel.mode.get().subtitleRes
                    viewModelModeFieldGetSubtitleRes = viewModelModeFieldGet1.getSubtitleRes();
                }
                viewModelModeSubtitle = getRoot().getContext().getString(viewModelModeFieldGetSubtitleRes);
            }
            // getHeaderMessage is not observed, so the header text changes only when the model is
            // replaced or the binding is fully invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read viewModel.getHeaderMessage(getContext())
                if (viewModel != null) {
                    viewModelHeaderMessage = viewModel.getHeaderMessage(getRoot().getContext());
                }
            }
            // When the model or the isBusy field is null, busy reads as false. Not-busy is simply
            // its negation.
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsBusy = null;

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    updateRegistration(2, viewModelIsBusy);

                    // read viewModel.isBusy.get()
                    if (viewModelIsBusy != null) {
                        viewModelIsBusyFieldGet = viewModelIsBusy.get();
                    }
                    // read !viewModel.isBusy.get()
                    viewModelIsNotBusy = !viewModelIsBusyFieldGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPagerItems = null;

                    // read viewModel.hasPagerItems
                    if (viewModel != null) {
                        viewModelHasPagerItems = viewModel.getHasPagerItems();
                    }
                    // Registering a LiveData here makes it notify this binding like the other
                    // observables, under local id 3.
                    updateLiveDataRegistration(3, viewModelHasPagerItems);



                    // read viewModel.hasPagerItems.getValue()
                    java.lang.Boolean viewModelHasPagerItemsValue = null;
                if (viewModelHasPagerItems != null) {
                    viewModelHasPagerItemsValue = viewModelHasPagerItems.getValue();
                }

                    // read safeUnbox(viewModel.hasPagerItems.getValue())
                    viewModelHasPagerItemsValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPagerItemsValue);
                    // read safeUnbox(!safeUnbox(viewModel.hasPagerItems.getValue()))
                    viewModelHasPagerItemsValueSafeUnboxInvert = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelHasPagerItemsValueSafeUnbox));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.daltelor.muchbetter.api.config.model.LockScreenItem>> viewModelLockScreenItems = null;

                    // read viewModel.lockScreenItems
                    if (viewModel != null) {
                        viewModelLockScreenItems = viewModel.getLockScreenItems();
                    }
                    // The lock-screen list is observed under local id 4, so replacing or posting
                    // to that LiveData marks bit 0x10.
                    updateLiveDataRegistration(4, viewModelLockScreenItems);



                    // read viewModel.lockScreenItems.getValue()
                    java.util.List<com.daltelor.muchbetter.api.config.model.LockScreenItem> viewModelLockScreenItemsGetValue = null;
                if (viewModelLockScreenItems != null) {
                    viewModelLockScreenItemsGetValue = viewModelLockScreenItems.getValue();
                }

                    // read viewModel.lockScreenItems.getValue().size()
                    int viewModelLockScreenItemsGetValueSize = 0;
                boolean viewModelLockScreenItemsGetValueNull = false;
                // read viewModel.lockScreenItems.getValue() != null
                viewModelLockScreenItemsGetValueNull = (viewModelLockScreenItemsGetValue) != (null);
                if(viewModelLockScreenItemsGetValueNull) {
                    // read viewModel.lockScreenItems.getValue().size()
                    viewModelLockScreenItemsGetValueSize = viewModelLockScreenItemsGetValue.size();
                }
                // read viewModel.lockScreenItems.getValue().size() > 1
                viewModelLockScreenItemsSizeAboveOne = (viewModelLockScreenItemsGetValueSize) > (1);
            }
            // A null model or field counts as not visible. That yields the "*" mask and the
            // ic_eye_strike drawable, and a visible passcode yields the empty mask and ic_eye.
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsPasscodeVisible = null;
                boolean viewModelIsPasscodeVisibleFieldGet = false;

                    // read viewModel.isPasscodeVisible
                    if (viewModel != null) {
                        viewModelIsPasscodeVisible = viewModel.isPasscodeVisible();
                    }
                    updateRegistration(5, viewModelIsPasscodeVisible);
                // read viewModel.isPasscodeVisible.get()
                if (viewModelIsPasscodeVisible != null) {
                    viewModelIsPasscodeVisibleFieldGet = viewModelIsPasscodeVisible.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsPasscodeVisibleFieldGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isPasscodeVisible.get() ? "" : "*"
                viewModelPinMask = viewModelIsPasscodeVisibleFieldGet ? "" : "*";
                // read viewModel.isPasscodeVisible.get() ? @drawable/ic_eye : @drawable/ic_eye_strike
                viewModelToggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passcodeVisibilityToggle.getContext(),
                        viewModelIsPasscodeVisibleFieldGet ? R.drawable.ic_eye : R.drawable.ic_eye_strike);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The subtitle is written only when the mode or the model changes. Changes to the
            // passcode or busy state leave the description text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelModeSubtitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // While busy, the forgot-passcode and visibility-toggle buttons are disabled and the
            // progress bar is shown. When idle, the reverse holds.
            this.forgotPasscode.setEnabled(viewModelIsNotBusy);
            this.passcodeVisibilityToggle.setEnabled(viewModelIsNotBusy);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progress, viewModelIsBusyFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The tab indicator appears only when there is more than one lock-screen item.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.indicator, viewModelLockScreenItemsSizeAboveOne);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHeaderMessage);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // These two are driven by opposite values. With pager items present, the promo card is
            // shown and the header text is gone, and with none present it is the other way round.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView3, (viewModelHasPagerItemsValueSafeUnboxInvert));
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.promoCardContainer, (viewModelHasPagerItemsValueSafeUnbox));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.daltelor.muchbetter.util.PinEntryBinding.setPasscode(this.passcodeEntry, viewModelPasscodeFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {





            // Attached only under 0x80, so these listeners are set on the first pass and after
            // invalidateAll, but not on every model change.
            com.daltelor.muchbetter.util.PinEntryBinding.setOnPinEnteredListener(this.passcodeEntry, (androidx.databinding.InverseBindingListener)passcodeEntrypasscodeAttrChanged);
            this.passcodeVisibilityToggle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The mask and the toggle icon both come from the same isPasscodeVisible read, so they
            // always change together.
            com.daltelor.muchbetter.util.PinEntryBinding.pinMask(this.passcodeEntry, viewModelPinMask);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passcodeVisibilityToggle, viewModelToggleDrawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is not checked, since this binding creates only one click callback. A click
        // with no model set does nothing.
        boolean viewModelNull = false;
        // viewModel
        com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {

            viewModel.togglePasscodeVisibility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passcode
        flag 1 (0x2L): viewModel.mode
        flag 2 (0x4L): viewModel.isBusy
        flag 3 (0x8L): viewModel.hasPagerItems
        flag 4 (0x10L): viewModel.lockScreenItems
        flag 5 (0x20L): viewModel.isPasscodeVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isPasscodeVisible.get() is false
        flag 9 (0x200L): viewModel.isPasscodeVisible.get() is true
        flag 10 (0x400L): viewModel.isPasscodeVisible.get() is false
        flag 11 (0x800L): viewModel.isPasscodeVisible.get() is true
    flag mapping end*/
}

/*
 * Connects the QR passcode screen's views to a QrPasscodeViewModel. It shows the current mode's
 * title and subtitle, and it drives a progress bar and the toggle button's enabled state from
 * isBusy. It swaps a masked and an unmasked PinEntryView by isPasscodeVisible, and it copies each
 * entered pin back into passcodeHidden or passcodeVisible. Model observables are registered under
 * local ids 0 to 4. Their change callbacks and setModel set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * masks they hit. A click on the toggle button calls showHidePassCode on the model.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.generated.callback.OnClickListener;
import com.daltelor.muchbetter.util.PinEntryBinding;

public class ActivityQrPasscodeBindingImpl extends ActivityQrPasscodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only passCodeContainer is looked up by id; it goes to index 7 of the bindings array, the
        // slot the private constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passCodeContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    private InverseBindingListener passcodepasscodeAttrChanged = new InverseBindingListener() {
        // Registered on the masked PinEntryView through PinEntryBinding.setOnPinEnteredListener.
        // It reads the view's text and stores it in model.passcodeHidden, and does nothing when
        // the model or that field is null. Setting the field fires its observer, which marks 0x10,
        // and the next rebind pushes the value back into the view.
        @Override
        public void onChange() {
            // Inverse of model.passcodeHidden.get()
            //         is model.passcodeHidden.set((java.lang.String) callbackArg_0)
            java.lang.String passcodeHiddenGet = null;
            // PinEntryBinding.getPasscode(passcode)
            java.lang.String passcodepasscode = null;
            // model
            com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.passcodeHidden
            androidx.databinding.ObservableField<java.lang.String> modelPasscodeHidden = null;
            // model.passcodeHidden != null
            boolean modelPasscodeHidden0 = false;

            // The view's text is read before the null checks, so it is fetched even when there is
            // no model to store it in.
            passcodepasscode = PinEntryBinding.getPasscode(passcode);
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.passcodeHidden != null
                modelPasscodeHidden = model.getPasscodeHidden();
                modelPasscodeHidden0 = (modelPasscodeHidden) != (null);
                if (modelPasscodeHidden0) {
                    // Inverse of model.passcodeHidden.get()
                    passcodeHiddenGet = passcodepasscode;
                    // model.passcodeHidden.set((java.lang.String) callbackArg_0)
                    modelPasscodeHidden.set(((java.lang.String) passcodeHiddenGet));
                }
            }
        }
    };
    private InverseBindingListener passcodeNoMaskpasscodeAttrChanged = new InverseBindingListener() {
        // Counterpart of the listener above for the unmasked entry: it writes
        // model.passcodeVisible, and that change marks 0x2 through onChangeModelPasscodeVisible.
        @Override
        public void onChange() {
            // Inverse of model.passcodeVisible.get()
            //         is model.passcodeVisible.set((java.lang.String) callbackArg_0)
            java.lang.String passcodeVisibleGet = null;
            // modelPasscodeVisible
            androidx.databinding.ObservableField<java.lang.String> modelPasscodeVisible = null;
            // modelPasscodeVisible != null
            boolean modelPasscodeVisible0 = false;
            // PinEntryBinding.getPasscode(passcodeNoMask)
            java.lang.String passcodeNoMaskpasscode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel model = mModel;

            passcodeNoMaskpasscode = PinEntryBinding.getPasscode(passcodeNoMask);
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.passcodeVisible != null
                modelPasscodeVisible = model.getPasscodeVisible();
                modelPasscodeVisible0 = (modelPasscodeVisible) != (null);
                if (modelPasscodeVisible0) {
                    // Inverse of model.passcodeVisible.get()
                    passcodeVisibleGet = passcodeNoMaskpasscode;
                    // model.passcodeVisible.set((java.lang.String) callbackArg_0)
                    modelPasscodeVisible.set(((java.lang.String) passcodeVisibleGet));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 mark a changed observable (mode, passcodeVisible, isBusy,
     * isPasscodeVisible, passcodeHidden, matching local ids 0 to 4). 0x20 marks a new model and
     * 0x40 a full refresh; larger bits appear only in executeBindings' local copy. Starting at -1
     * keeps hasPendingBindings true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates the layout's 8 views, the tagged ones by position and passCodeContainer through
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public ActivityQrPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQrPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each local id 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (me.philio.pinentry.PinEntryView) bindings[4]
            , (me.philio.pinentry.PinEntryView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The layout tags only served to locate views in mapBindings; they are reset to null once
        // the references are held here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.passcode.setTag(null);
        this.passcodeNoMask.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with every block of executeBindings active.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit
                // refreshes all views. It is also the only bit under which the click and pin
                // listeners get attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled, by casting the value to the view model; any other id
        // leaves the binding untouched and returns false. A value of another type makes the cast
        // throw ClassCastException.
        if (16 == variableId) {
            setModel((com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel Model) {
        // The 0x20 bit makes every model-dependent block in executeBindings re-read the new model
        // and move its observer registrations to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable registered by updateRegistration to the handler for
        // its local id. Returning true marks the binding dirty so a rebind follows; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMode((androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode>) object, fieldId);
            case 1 :
                return onChangeModelPasscodeVisible((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsPasscodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelPasscodeHidden((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMode(androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> ModelMode, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report when their whole value
        // changes; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasscodeVisible(androidx.databinding.ObservableField<java.lang.String> ModelPasscodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPasscodeVisible(androidx.databinding.ObservableBoolean ModelIsPasscodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasscodeHidden(androidx.databinding.ObservableField<java.lang.String> ModelPasscodeHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModelTitleResModelTitleResGetContextGetString = null;
        java.lang.String modelModelSubTitleResModelSubTitleResGetContextGetString = null;
        int modelModelTitleRes = 0;
        boolean modelIsBusyGet = false;
        androidx.databinding.ObservableBoolean modelIsBusy = null;
        int modelModelSubTitleRes = 0;
        com.daltelor.muchbetter.domain.signup.PasscodeEntryMode modelMode = null;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> modelMode1 = null;
        java.lang.String modelPasscodeHiddenGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPasscodeHidden = null;
        boolean modelIsPasscodeVisibleGet = false;
        androidx.databinding.ObservableBoolean modelIsPasscodeVisible = null;
        int modelIsPasscodeVisibleGetViewINVISIBLEViewVISIBLE = 0;
        int modelIsPasscodeVisibleGetViewVISIBLEViewINVISIBLE = 0;
        int modelIsBusyGetViewVISIBLEViewINVISIBLE = 0;
        boolean modelIsBusyGetBooleanNot = false;
        android.graphics.drawable.Drawable modelIsPasscodeVisibleGetMModelmirlimitedMuchbetterRDrawableIcEyeViewGetContextGetDrawableMModelmirlimitedMuchbetterRDrawableIcEyeStrikeViewGetContextGetDrawable = null;
        java.lang.String modelPasscodeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPasscodeVisible = null;

        // 0x7f covers bits 0x1 to 0x40; when none is set, nothing is read from the model and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a mode change, a new model or a full refresh (0x1, 0x20 or 0x40). Example:
            // after setModel only 0x20 is set, and 0x20 & 0x61 is nonzero, so the title and
            // subtitle are reloaded.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (mModel != null) {
                            // read model.mode
                            modelMode1 = mModel.getMode();
                        }
                        // Registering under id 0 replaces any earlier observer in that slot, so
                        // only the current model's mode field triggers onChangeModelMode; a null
                        // field just removes the observer.
                        updateRegistration(0, modelMode1);


                        if (modelMode1 != null) {
                            // read model.mode.get()
                            modelMode = modelMode1.get();
                        }


                        if (modelMode != null) {
                            // read model.mode.get().titleRes
                            modelModelTitleRes = modelMode.getTitleRes();
                            // read model.mode.get().subtitleRes
                            modelModelSubTitleRes = modelMode.getSubtitleRes();
                        }

                        // read context.getString(model.mode.get().titleRes)
                        modelModelTitleResModelTitleResGetContextGetString = getRoot().getContext().getString(modelModelTitleRes);

                        // read context.getString(model.mode.get().subtitleRes)
                        modelModelSubTitleResModelSubTitleResGetContextGetString = getRoot().getContext().getString(modelModelSubTitleRes);
                    }
            // 0x62 selects a passcodeVisible change, a new model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {


                        if (mModel != null) {
                            // read model.passcodeVisible
                            modelPasscodeVisible = mModel.getPasscodeVisible();
                        }
                        updateRegistration(1, modelPasscodeVisible);


                        if (modelPasscodeVisible != null) {
                            // read model.passcodeVisible.get()
                            modelPasscodeVisibleGet = modelPasscodeVisible.get();
                        }
                    }
            // 0x64 selects an isBusy change, a new model or a full refresh. With a null model or
            // field, modelIsBusyGet stays false, so the progress bar is invisible and the toggle
            // button is enabled.
            if ((dirtyFlags & 0x64L) != 0) {


                        if (mModel != null) {
                            // read model.isBusy
                            modelIsBusy = mModel.isBusy();
                        }
                        updateRegistration(2, modelIsBusy);


                        if (modelIsBusy != null) {
                            // read model.isBusy.get()
                            modelIsBusyGet = modelIsBusy.get();
                        }
                if((dirtyFlags & 0x64L) != 0) {
                    if(modelIsBusyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // the toggle button is disabled while busy
                        modelIsBusyGetBooleanNot = !modelIsBusyGet;
                        // the progress bar is only shown while busy
                        modelIsBusyGetViewVISIBLEViewINVISIBLE = ((modelIsBusyGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
            // 0x68 selects an isPasscodeVisible change, a new model or a full refresh. With a null
            // model or field the value is false, so the masked entry shows, the unmasked one is
            // invisible and the button gets ic_eye_strike.
            if ((dirtyFlags & 0x68L) != 0) {


                        if (mModel != null) {
                            // read model.isPasscodeVisible
                            modelIsPasscodeVisible = mModel.isPasscodeVisible();
                        }
                        updateRegistration(3, modelIsPasscodeVisible);


                        if (modelIsPasscodeVisible != null) {
                            // read model.isPasscodeVisible.get()
                            modelIsPasscodeVisibleGet = modelIsPasscodeVisible.get();
                        }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelIsPasscodeVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                        // the masked entry is shown only while the passcode is hidden
                        modelIsPasscodeVisibleGetViewINVISIBLEViewVISIBLE = ((modelIsPasscodeVisibleGet) ? (View.INVISIBLE) : (View.VISIBLE));
                        // the unmasked entry is shown only while the passcode is visible
                        modelIsPasscodeVisibleGetViewVISIBLEViewINVISIBLE = ((modelIsPasscodeVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));


                    // The button shows ic_eye while the passcode is visible and ic_eye_strike
                    // while it is masked, loaded through AppCompatResources from the button's
                    // context.
                    if(modelIsPasscodeVisibleGet) {

                            // read context.getDrawable(R.drawable.ic_eye)
                            modelIsPasscodeVisibleGetMModelmirlimitedMuchbetterRDrawableIcEyeViewGetContextGetDrawableMModelmirlimitedMuchbetterRDrawableIcEyeStrikeViewGetContextGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_eye);
                    }
                    else {

                            // read context.getDrawable(R.drawable.ic_eye_strike)
                            modelIsPasscodeVisibleGetMModelmirlimitedMuchbetterRDrawableIcEyeViewGetContextGetDrawableMModelmirlimitedMuchbetterRDrawableIcEyeStrikeViewGetContextGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_eye_strike);
                    }
                    }
            // 0x70 selects a passcodeHidden change, a new model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {


                        if (mModel != null) {
                            // read model.passcodeHidden
                            modelPasscodeHidden = mModel.getPasscodeHidden();
                        }
                        updateRegistration(4, modelPasscodeHidden);


                        if (modelPasscodeHidden != null) {
                            // read model.passcodeHidden.get()
                            modelPasscodeHiddenGet = modelPasscodeHidden.get();
                        }
                    }
        }
        // View updates use the same masks as the reads above, so a view is touched only when a
        // value it shows may have changed. Example: an isBusy change sets only 0x4, so only the
        // progress bar and toggle button are updated here.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelModelSubTitleResModelSubTitleResGetContextGetString);
            this.toolbar.setTitle(modelModelTitleResModelTitleResGetContextGetString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
            this.mboundView3.setVisibility(modelIsBusyGetViewVISIBLEViewINVISIBLE);
            this.mboundView6.setEnabled(modelIsBusyGetBooleanNot);
        }
        // The listeners do not depend on model values, so they are attached only on a full
        // refresh, the first of which comes from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback27);
            // Each PinEntryView gets its own inverse listener, so an entered pin goes to
            // passcodeHidden or passcodeVisible depending on which view produced it.
            PinEntryBinding.setOnPinEnteredListener(this.passcode, passcodepasscodeAttrChanged);
            PinEntryBinding.setOnPinEnteredListener(this.passcodeNoMask, passcodeNoMaskpasscodeAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, modelIsPasscodeVisibleGetMModelmirlimitedMuchbetterRDrawableIcEyeViewGetContextGetDrawableMModelmirlimitedMuchbetterRDrawableIcEyeStrikeViewGetContextGetDrawable);
            // Exactly one of the two entry views is visible at a time, and the hidden one keeps
            // its layout space because INVISIBLE is used.
            this.passcode.setVisibility(modelIsPasscodeVisibleGetViewINVISIBLEViewVISIBLE);
            this.passcodeNoMask.setVisibility(modelIsPasscodeVisibleGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Each entry view shows only its own field: the masked one shows passcodeHidden, the
            // unmasked one passcodeVisible.
            PinEntryBinding.setPasscode(this.passcode, modelPasscodeHiddenGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            PinEntryBinding.setPasscode(this.passcodeNoMask, modelPasscodeVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.daltelor.muchbetter.domain.signup.QrPasscodeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // sourceId is not checked; mCallback27, the only click callback created here, arrives with
        // id 1. mModel is read once into a local, so the null check and the call use the same
        // instance.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.showHidePassCode();
        }
    }
}

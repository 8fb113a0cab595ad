/*
 * Keeps the passcode entry screen in step with a PasscodeViewModel by watching four of its
 * observables (passcode text, entry mode, busy flag, visibility flag), recording each change as a
 * bit in mDirtyFlags and letting executeBindings push only the affected values into the views.
 * Data also flows back: the inverse listener copies what is typed in the PinEntryView into
 * passcodeField, and clicks on the visibility toggle call togglePasscodeVisibility. Bits 0x1, 0x2,
 * 0x4 and 0x8 stand for those four observables, 0x10 for a new view model and 0x20 for a full
 * refresh, and every later read or write of mDirtyFlags holds the instance lock.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.util.PinEntryBinding;

public class ActivityPasscodeEntryBindingImpl extends ActivityPasscodeEntryBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-indexed views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener, for the visibility toggle; it is created with source id 1 and routes
     * clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener passcodeEntrypasscodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passcodeField
            //         is viewModel.passcodeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PinEntryBinding.getPasscode(passcodeEntry);
            // localize variables for thread safety
            // viewModel
            com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passcodeField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasscodeField = null;
            // viewModel.passcodeField != null
            boolean viewModelPasscodeFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasscodeField = viewModel.getPasscodeField();

                viewModelPasscodeFieldJavaLangObjectNull = (viewModelPasscodeField) != (null);
                if (viewModelPasscodeFieldJavaLangObjectNull) {




                    viewModelPasscodeField.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasscodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has seven views that need references, which become indexes 0 to 6 of the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasscodeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange. Index 0 is the root ConstraintLayout, and indexes
        // 1 to 6 are title, subtitle, progress, passcodeEntry, passcodeVisibilityToggle and
        // contactSupport.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (me.philio.pinentry.PinEntryView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the markers mapBindings used to find the views, so they do not
        // stay on the live views.
        this.contactSupport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passcodeEntry.setTag(null);
        this.passcodeVisibilityToggle.setTag(null);
        this.progress.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x3f), so one pass rewrites every view. Assigning instead of OR-ing drops bits
                // already pending, which that full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (26 == variableId) {
            // An argument that is not a PasscodeViewModel fails here with a ClassCastException.
            setViewModel((com.daltelor.muchbetter.domain.signup.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.signup.PasscodeViewModel ViewModel) {
        // Only bit 0x10 is set, but 0x10 is in every per-view mask, so the next pass re-reads all
        // four observables from the new model and re-registers the four slots against its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's viewModel property that it changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // passcodeField, 1 mode, 2 isBusy, 3 isPasscodeVisible. Returning true makes
        // ViewDataBinding request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasscodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasscodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasscodeField, int fieldId) {
        // Only fieldId 0, which is sent when the whole observable changes, marks the slot dirty;
        // any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> ViewModelMode, int fieldId) {
        // Same rule as the passcode slot, recording bit 0x2 for the entry mode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        // Records bit 0x4; the busy state drives the two buttons and the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasscodeVisible(androidx.databinding.ObservableBoolean ViewModelIsPasscodeVisible, int fieldId) {
        // Records bit 0x8, which drives both the PIN mask and the toggle icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: no passcode text, not
        // busy (so both buttons stay enabled), and a masked passcode with the struck-eye icon.
        java.lang.String viewModelPasscodeFieldGet = null;
        com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleAndroidStringSubtitleAndroidStringTitle = null;
        java.lang.String viewModelSubtitleAndroidStringSubtitleAndroidStringTitle = null;
        boolean viewModelIsBusyGetAndViewModelIsBusyGetNot = false;
        android.content.Context subtitleGetContext = null;
        boolean viewModelIsBusyGet = false;
        boolean viewModelIsPasscodeVisibleGet = false;
        java.lang.String viewModelIsPasscodeVisibleAndroidStringPinMaskViewModelIsPasscodeVisibleAsterisk = null;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.domain.signup.PasscodeEntryMode> viewModelMode = null;
        androidx.databinding.ObservableBoolean viewModelIsBusy = null;
        android.graphics.drawable.Drawable passcodeVisibilityToggleAndroidDrawableViewModelIsPasscodeVisibleAndroidStringPasscodeVisibilityToggleDrawablePasscodeVisibilityToggleAndroidDrawableIcEye = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasscodeField = null;
        com.daltelor.muchbetter.domain.signup.PasscodeEntryMode viewModelModeGet = null;
        int viewModelModeGetTitleRes = 0;
        int titleGetContextAndroidStringSubtitleAndroidStringSubtitleViewModelModeGetSubtitleRes = 0;
        androidx.databinding.ObservableBoolean viewModelIsPasscodeVisible = null;

        // Skips all reads when nothing is dirty, since 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the passcode bit plus the new-model and full-refresh bits. For example, a
            // typed digit sets only 0x1: 0x1 & 0x31 is nonzero, so the passcode is re-read, while
            // 0x1 & 0x34, 0x32 and 0x38 are all zero and the other views are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passcodeField
                    viewModelPasscodeField = viewModel.getPasscodeField();
                }
                // Runs even when the field is null, so slot 0 stops listening to a previous
                // model's field.
                updateRegistration(0, viewModelPasscodeField);


                if (viewModelPasscodeField != null) {
                    // read viewModel.passcodeField.get()
                    viewModelPasscodeFieldGet = viewModelPasscodeField.get();
                }
            }
            // The negated busy flag computed here is what enables contactSupport and the toggle
            // later on, so both are disabled while busy.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateRegistration(2, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }


                // read !viewModel.isBusy.get()
                viewModelIsBusyGetAndViewModelIsBusyGetNot = !viewModelIsBusyGet;
            }
            // Title and subtitle strings are both resolved through the root view's Context from
            // resource ids held by the current PasscodeEntryMode.
            if((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                updateRegistration(1, viewModelMode);


                if (viewModelMode != null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }


                if (viewModelModeGet != null) {
                    // read viewModel.mode.get().titleRes
                    viewModelModeGetTitleRes = viewModelModeGet.getTitleRes();
                    // read viewModel.mode.get().subtitleRes
                    titleGetContextAndroidStringSubtitleAndroidStringSubtitleViewModelModeGetSubtitleRes = viewModelModeGet.getSubtitleRes();
                }


                // read viewModel.mode.get().titleRes
                viewModelTitleAndroidStringSubtitleAndroidStringTitle = getRoot().getContext().getString(viewModelModeGetTitleRes);
                // read viewModel.mode.get().subtitleRes
                subtitleGetContext = getRoot().getContext();
                // read viewModel.mode.get().subtitleRes
                viewModelSubtitleAndroidStringSubtitleAndroidStringTitle = subtitleGetContext.getString(titleGetContextAndroidStringSubtitleAndroidStringSubtitleViewModelModeGetSubtitleRes);
            }
            // When the passcode is visible, the mask is an empty string and the icon is ic_eye.
            // When it is hidden or unknown, the mask is "*" and the icon is ic_eye_strike, loaded
            // through AppCompatResources with the toggle's own Context.
            if((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPasscodeVisible
                    viewModelIsPasscodeVisible = viewModel.isPasscodeVisible();
                }
                updateRegistration(3, viewModelIsPasscodeVisible);


                if (viewModelIsPasscodeVisible != null) {
                    // read viewModel.isPasscodeVisible.get()
                    viewModelIsPasscodeVisibleGet = viewModelIsPasscodeVisible.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsPasscodeVisibleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isPasscodeVisible.get() ? "" : "*"
                viewModelIsPasscodeVisibleAndroidStringPinMaskViewModelIsPasscodeVisibleAsterisk = ((viewModelIsPasscodeVisibleGet) ? ("") : ("*"));
                // read viewModel.isPasscodeVisible.get() ? @drawable/ic_eye : @drawable/ic_eye_strike
                passcodeVisibilityToggleAndroidDrawableViewModelIsPasscodeVisibleAndroidStringPasscodeVisibilityToggleDrawablePasscodeVisibilityToggleAndroidDrawableIcEye = ((viewModelIsPasscodeVisibleGet) ? (AppCompatResources.getDrawable(passcodeVisibilityToggle.getContext(), R.drawable.ic_eye)) : (AppCompatResources.getDrawable(passcodeVisibilityToggle.getContext(), R.drawable.ic_eye_strike)));
            }
        }

        // The busy flag and the progress bar are passed to BindingUtils.invisibleUnless.
        if((dirtyFlags & 0x34L) != 0) {

                this.contactSupport.setEnabled(viewModelIsBusyGetAndViewModelIsBusyGetNot);
                this.passcodeVisibilityToggle.setEnabled(viewModelIsBusyGetAndViewModelIsBusyGetNot);
                com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progress, viewModelIsBusyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            // setPasscode receives null when there is no view model or field.
            PinEntryBinding.setPasscode(this.passcodeEntry, viewModelPasscodeFieldGet);
        }
        // Listeners are attached only on a full refresh, which the constructor requests. A new
        // view model needs no reattachment, because both listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            PinEntryBinding.setOnPinEnteredListener(this.passcodeEntry, passcodeEntrypasscodeAttrChanged);
            this.passcodeVisibilityToggle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            PinEntryBinding.pinMask(this.passcodeEntry, viewModelIsPasscodeVisibleAndroidStringPinMaskViewModelIsPasscodeVisibleAsterisk);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passcodeVisibilityToggle, passcodeVisibilityToggleAndroidDrawableViewModelIsPasscodeVisibleAndroidStringPasscodeVisibilityToggleDrawablePasscodeVisibilityToggleAndroidDrawableIcEye);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The subtitle text goes through BindingUtils.setTextFromHtml, while the title is set
            // as plain text through TextViewBindingAdapter.
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.subtitle, viewModelSubtitleAndroidStringSubtitleAndroidStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleAndroidStringSubtitleAndroidStringTitle);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.daltelor.muchbetter.domain.signup.PasscodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 is the only callback. A click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {














            viewModel.togglePasscodeVisibility();
        }
    }
}

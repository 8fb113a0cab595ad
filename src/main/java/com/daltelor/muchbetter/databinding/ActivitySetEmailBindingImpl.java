/*
 * Binds the set-email screen to a SetEmailViewModel: the email field shows and edits
 * model.getEmail(), the progress bar follows isBusy and the button follows isValid. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes only the views whose bits are set.
 * Bits 0x1, 0x2 and 0x4 mark changes of isValid, email and isBusy, 0x8 marks a new model, and 0x10
 * marks a full refresh. A full refresh also attaches the text watcher that carries typing back
 * into the model.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivitySetEmailBindingImpl extends ActivitySetEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Writes the edited text back to model.getEmail()
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            com.daltelor.muchbetter.domain.account.SetEmailViewModel model = mModel;
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEmail = model.getEmail();

                boolean modelEmailJavaLangObjectNull = false;

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {

                    modelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then replaces this value with 0x10.
     */
    private long mDirtyFlags = -1L;

    private ActivitySetEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] otherVars) {
        // 3 is the number of observables this binding can watch, matching registration slots 0 to
        // 2 used in executeBindings.
        super(bindingComponent, root
            , 3
            , (com.google.android.material.textfield.TextInputEditText) otherVars[1]
            , (com.google.android.material.appbar.MaterialToolbar) otherVars[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free again
        // after lookup.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) otherVars[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) otherVars[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) otherVars[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySetEmailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 sizes the view array: slots 0 to 3 hold the tagged bound views and slot 4 holds the
        // id-mapped toolbar.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x10 is inside every mask tested in
                // executeBindings, one pass refreshes every view and re-attaches the text watcher.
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
        // Only the model variable id is accepted. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.account.SetEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.daltelor.muchbetter.domain.account.SetEmailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is part of all three field masks, so a new model makes the next pass re-read and
            // re-register isValid, email and isBusy.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // marks the bit of the observable in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsValid(androidx.databinding.ObservableBoolean ModelIsValid, int fieldId) {
        // Only a whole-value notification (field id 0) marks the bit. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.account.SetEmailViewModel model = mModel;
        boolean modelIsBusyGet = false;
        boolean modelIsValidGet = false;
        java.lang.String modelEmailGet = null;
        androidx.databinding.ObservableBoolean modelIsBusy = null;
        androidx.databinding.ObservableBoolean modelIsValid = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers an isValid change, a new model or a full refresh. Example: after
            // setModel alone the flags are 0x8, and 0x8 & 0x19 is nonzero, so isValid is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.isValid
                        modelIsValid = model.isValid();
                    }
                    // Moves the slot-0 listener to the current isValid observable. With a null
                    // model, null is passed and the previous observable stops being watched.
                    updateRegistration(0, modelIsValid);


                    if (modelIsValid != null) {
                        // read model.isValid.get()
                        modelIsValidGet = modelIsValid.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    updateRegistration(1, modelEmail);


                    if (modelEmail != null) {
                        // read model.email.get()
                        modelEmailGet = modelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.isBusy
                        modelIsBusy = model.isBusy();
                    }
                    updateRegistration(2, modelIsBusy);


                    if (modelIsBusy != null) {
                        // read model.isBusy.get()
                        modelIsBusyGet = modelIsBusy.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsBusyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Also reached when the inverse listener writes typed text into email.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps that write from looping back.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelEmailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, so the watcher is attached once rather than on every
            // email change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout. A null model or a
            // null isBusy reads as false and hides the bar.
            this.mboundView2.setVisibility(((modelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // modelIsValidGet defaults to false, so a null model or a null isValid leaves the
            // button disabled.
            this.mboundView3.setEnabled(modelIsValidGet);
        }
    }
}

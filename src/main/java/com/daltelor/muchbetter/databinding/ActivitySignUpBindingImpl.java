/*
 * Binds the sign-up and login screen to a SignUpViewModel whose LiveData fields feed the phone
 * field, two checkboxes and the next button. isSignUp picks the title and button strings and
 * decides whether the terms and data-check rows show. Edits in the phone field and checkboxes flow
 * back through inverse listeners into the same LiveData. Changes only set bits in mDirtyFlags: 0x1
 * terms, 0x2 phone, 0x4 data check, 0x8 isValid, 0x10 new view model and 0x20 full refresh.
 * executeBindings takes those bits under the lock and updates only the affected views, and
 * toggling the data-check box also calls handleUserContent.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.signup.SignUpViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.daltelor.muchbetter.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.phoneNumber, 12);
        sViewsWithIds.put(R.id.countryCodePicker, 13);
        sViewsWithIds.put(R.id.filler, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Created in the constructor with source id 1. It forwards data-check toggles to
     * _internalCallbackOnCheckedChanged.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener dataCheckChangedCallback;
    // Writes the edited phone number back to the view model
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the phone field's current text. If the view model or its phoneNumber LiveData
            // is null, the edit is dropped.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneNumber = null;
            com.daltelor.muchbetter.domain.signup.SignUpViewModel model = mViewModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPhoneNumber = model.getPhoneNumber();

                boolean modelPhoneNumberJavaLangObjectNull = false;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {

                    modelPhoneNumber.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // Writes the terms checkbox state back to the view model
    private InverseBindingListener tosCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView5.isChecked();
            // localize variables for thread safety
            com.daltelor.muchbetter.domain.signup.SignUpViewModel model = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasAcceptedTos = null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelHasAcceptedTos = model.getHasAcceptedTos();

                boolean modelHasAcceptedTosJavaLangObjectNull = false;

                modelHasAcceptedTosJavaLangObjectNull = (modelHasAcceptedTos) != (null);
                if (modelHasAcceptedTosJavaLangObjectNull) {

                    // setValue has to run on the main thread, which is where checkbox change
                    // listeners are called.
                    modelHasAcceptedTos.setValue(checked);
                }
            }
        }
    };
    // Writes the data check checkbox state back to the view model
    private InverseBindingListener dataCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same pattern as the terms box: a null view model or a null LiveData
            // drops the checked state.
            boolean checked = mboundView8.isChecked();
            // localize variables for thread safety
            com.daltelor.muchbetter.domain.signup.SignUpViewModel model = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasAcceptedDataCheck = null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelHasAcceptedDataCheck = model.getHasAcceptedDataCheck();

                boolean modelHasAcceptedDataCheckJavaLangObjectNull = false;

                modelHasAcceptedDataCheckJavaLangObjectNull = (modelHasAcceptedDataCheck) != (null);
                if (modelHasAcceptedDataCheckJavaLangObjectNull) {

                    modelHasAcceptedDataCheck.setValue(checked);
                }
            }
        }
    };

    /**
     * Starts fully set, so bindings count as pending. The constructor's invalidateAll replaces
     * this value with 0x20.
     */
    private long mDirtyFlags = -1L;

    private ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] otherVars) {
        // 4 is the number of LiveData registration slots (0 to 3). Each index picks a view from
        // the array that mapBindings filled.
        super(bindingComponent, root
            , 4
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) otherVars[13]
            , (android.widget.LinearLayout) otherVars[7]
            , (android.widget.TextView) otherVars[2]
            , (android.view.View) otherVars[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) otherVars[11]
            , (android.widget.Button) otherVars[10]
            , (com.google.android.material.textfield.TextInputLayout) otherVars[12]
            , (android.widget.LinearLayout) otherVars[4]
            );
        this.dataCheck.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) otherVars[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) otherVars[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) otherVars[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) otherVars[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) otherVars[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) otherVars[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) otherVars[9];
        this.mboundView9.setTag(null);
        this.next.setTag(null);
        this.tos.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the callback exists when the first pass hands it to
        // the data-check box.
        dataCheckChangedCallback = new com.daltelor.muchbetter.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 sizes the view array for slots 0 to 14: the tagged bound views plus the four views
        // mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask, so the next pass refreshes all views and re-attaches
                // listeners, the max length and the HTML texts.
                mDirtyFlags = 0x20L;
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
        // Only the view model variable id is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every field mask, so a new model causes each of its LiveData fields to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 terms, 1 phone, 2 data check, 3
        // isValid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAcceptedTos((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAcceptedDataCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedTos(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAcceptedTos, int fieldId) {
        // LiveData changes arrive with field id 0. Setting the bit schedules the terms checkbox
        // for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAcceptedDataCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAcceptedDataCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes during this pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = mViewModel;
        boolean viewModelIsSignUp = false;
        int viewModelGreetingMessageResId = 0;
        String descriptionText = null;
        String greetingText = null;
        String nextText = null;
        String viewModelPhoneNumberValue = null;
        boolean safeUnboxViewModelHasAcceptedTos = false;
        boolean safeUnboxViewModelHasAcceptedDataCheck = false;
        boolean safeUnboxViewModelIsValid = false;
        MutableLiveData<Boolean> viewModelHasAcceptedTos = null;
        MutableLiveData<String> viewModelPhoneNumber = null;
        MutableLiveData<Boolean> viewModelHasAcceptedDataCheck = null;
        MediatorLiveData<Boolean> viewModelIsValid = null;

        // 0x3f covers all six bits; with none set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new view model or a full refresh. isSignUp and the greeting are plain
            // getters, not observed, so they are re-read only on those bits.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignUp
                        viewModelIsSignUp = viewModel.isSignUp();
                        // read viewModel.greetingMessageResId
                        viewModelGreetingMessageResId = viewModel.getGreetingMessageResId();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsSignUp) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                    // Example: isSignUp true gives signup_main_title and signup_button; false
                    // gives login_enter_mobile and login_button. A null view model leaves isSignUp
                    // false, so it takes the login strings.
                    descriptionText = this.description.getResources().getString(viewModelIsSignUp ? R.string.signup_main_title : R.string.login_enter_mobile);
                    nextText = this.next.getResources().getString(viewModelIsSignUp ? R.string.signup_button : R.string.login_button);
                    // The greeting resource id comes straight from the view model and is resolved
                    // through the root view's context.
                    greetingText = getRoot().getContext().getString(viewModelGreetingMessageResId);
            }
            // 0x31 covers a terms change, a new model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAcceptedTos
                        viewModelHasAcceptedTos = viewModel.getHasAcceptedTos();
                    }
                    // Points slot 0 at the current LiveData; a null model passes null and stops
                    // observing the old one. LiveData updates only reach this binding once a
                    // lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelHasAcceptedTos);

                    // safeUnbox turns a null or unset value into false, so the box shows unchecked
                    // until the LiveData holds true.
                    safeUnboxViewModelHasAcceptedTos = ViewDataBinding.safeUnbox(viewModelHasAcceptedTos != null ? viewModelHasAcceptedTos.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAcceptedDataCheck
                        viewModelHasAcceptedDataCheck = viewModel.getHasAcceptedDataCheck();
                    }
                    updateLiveDataRegistration(2, viewModelHasAcceptedDataCheck);

                    safeUnboxViewModelHasAcceptedDataCheck = ViewDataBinding.safeUnbox(viewModelHasAcceptedDataCheck != null ? viewModelHasAcceptedDataCheck.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(3, viewModelIsValid);

                    // A null or unset isValid also unboxes to false, which leaves the next button
                    // disabled.
                    safeUnboxViewModelIsValid = ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
            }
        }
        // Visibility of the data-check and terms rows follows isSignUp through
        // BindingUtils.goneUnless, alongside the mode-dependent texts.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingUtils.goneUnless(this.dataCheck, viewModelIsSignUp);
            TextViewBindingAdapter.setText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.mboundView1, greetingText);
            TextViewBindingAdapter.setText(this.next, nextText);
            BindingUtils.goneUnless(this.tos, viewModelIsSignUp);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Phone input is capped at 15 characters. The cap is set only on a full refresh, along
            // with the listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView3, 15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, tosCheckedAttrChanged);
            // The terms text is a formatted string resource filled with two link arguments and
            // rendered by BindingUtils.setTextFromHtml.
            BindingUtils.setTextFromHtml(this.mboundView6, this.mboundView6.getResources().getString(R.string.terms_and_conditions, "https://company.example/privacy-policy", "https://company.example/terms-and-conditions"));
            // The data-check box gets both the view model callback and the inverse listener. One
            // toggle therefore writes hasAcceptedDataCheck and also calls handleUserContent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, dataCheckChangedCallback, dataCheckedAttrChanged);
            BindingUtils.setTextFromHtml(this.mboundView9, this.mboundView9.getResources().getString(R.string.data_privacy_accept, "https://company.example/legal/privacy-policy/app-data-tracking-preferences"));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Also reached after the inverse listener writes typed text back.
            // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the box alone when its state already
            // matches, so a value written by tosCheckedAttrChanged is not reapplied.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, safeUnboxViewModelHasAcceptedTos);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView8, safeUnboxViewModelHasAcceptedDataCheck);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.next.setEnabled(safeUnboxViewModelIsValid);
        }
    }

    /**
     * sourceId is not checked because dataCheckChangedCallback, with id 1, is the only callback. A
     * null view model drops the toggle.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean checked) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.daltelor.muchbetter.domain.signup.SignUpViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.handleUserContent(checked);
        }
    }
}

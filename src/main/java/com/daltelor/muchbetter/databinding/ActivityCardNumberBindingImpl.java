/*
 * Keeps the card-number screen's views in step with a CardNumberViewModel whose properties are
 * LiveData objects. Each property owns one bit of mDirtyFlags and one observer slot. A LiveData
 * change or a new view model sets bits and requests a rebind; executeBindings later snapshots the
 * bits, re-reads only the affected values and writes them into the views. The two card-number
 * EditTexts also bind the other way: text watchers copy typed text back into the matching
 * LiveData. Outside its initializer, mDirtyFlags is only read or written while holding this
 * object's monitor.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityCardNumberBindingImpl extends ActivityCardNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag, each mapped to its slot in the
     * bindings array: the toolbar to 9 and cardNumberSet2 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cardNumberSet2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the layout root, and slots 3, 7 and 8 are views without fields in the parent
     * class. executeBindings fills slot 3 with the middle masked-PAN digits, shows or hides slot 7
     * by the busy flag, and enables slot 8 by isValid.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    /**
     * mapBindings walks the inflated tree into an 11-slot array, indices 0 to 10, using view tags
     * and sViewsWithIds; the private constructor then casts those slots to their view types.
     */
    public ActivityCardNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCardNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, one for each view-model property that
        // executeBindings registers under IDs 0 to 5. Slots 9 and 10 come from sViewsWithIds, and
        // the rest come from tags.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        // Clears the tags that mapping used to find each view. setRootTag then stores this binding
        // on the root so it can be recovered from the view.
        this.cardImage.setTag(null);
        this.cardNumber1.setTag(null);
        this.cardNumber2.setTag(null);
        this.cardNumberSet1.setTag(null);
        this.cardNumberSet4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; until it runs, the views show only the layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every section of executeBindings also fires on
                // flag 7 (0x80), so this bit alone forces a full pass, and it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value held until
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID other than the view model's is ignored and reported by returning false.
        boolean variableSet = true;
        // 26 is the id of the "viewModel" binding variable
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.card.CardNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.card.CardNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every property mask in executeBindings, so a new or null
            // view model re-reads all six LiveData properties and moves each observer to the new
            // object.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own observable viewModel property; the rebind is
        // requested separately just after.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot N goes to the handler for that same property. Any other slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaskedPan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOldCardDesign((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardNumber1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the five handlers below share one pattern with different bits. Only fieldId 0, a
     * change of the LiveData's value, sets the property's bit (0x1 here, up to 0x20 for isValid)
     * and returns true so a rebind is requested. Any other fieldId leaves the flags alone.
     */
    private boolean onChangeViewModelMaskedPan(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedPan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOldCardDesign(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOldCardDesign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it takes the pending flags, computes values only for the property
     * groups those flags mark, and then writes each group's views under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every section of this pass uses the same object.
        com.daltelor.muchbetter.domain.card.CardNumberViewModel viewModel = mViewModel;
        // Every value starts as null or false. With no view model or null LiveData values, the
        // views get null text, the plain card drawable, a false busy flag and a disabled button.
        java.lang.String viewModelMaskedPanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedPan = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOldCardDesign = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber1 = null;
        android.graphics.drawable.Drawable cardImageViewImageDrawable = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        java.lang.String viewModelMaskedPanGetValueSubstring04 = null;
        java.lang.String viewModelMaskedPanGetValueSubstring46 = null;
        java.lang.String viewModelCardNumber2GetValue = null;
        java.lang.Boolean viewModelIsValidGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Boolean viewModelIsOldCardDesignGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldCardDesignGetValue = false;
        java.lang.String viewModelMaskedPanGetValueSubstring12 = null;
        java.lang.String viewModelCardNumber1GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = false;

        // Values are computed only when one of flags 0 to 7 is set. Each inner test ORs one
        // property bit with 0x40 for a new view model and 0x80 for a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is maskedPan (0x1) plus those two bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maskedPan
                        viewModelMaskedPan = viewModel.getMaskedPan();
                    }
                    // This is called even when the view model is null, so the observer in slot 0
                    // leaves any previous LiveData; passing null only removes it.
                    updateLiveDataRegistration(0, viewModelMaskedPan);


                    if (viewModelMaskedPan != null) {
                        // read viewModel.maskedPan.getValue()
                        viewModelMaskedPanGetValue = viewModelMaskedPan.getValue();
                    }

                    // A non-null masked PAN must be at least 12 characters, or substring throws
                    // StringIndexOutOfBoundsException. For example, "1234567890123456" gives
                    // "1234" for set 1, "56" for the middle view and "3456" for set 4; characters
                    // 6 to 11 are not shown.
                    if ((viewModelMaskedPanGetValue) != null) {
                        // read viewModel.maskedPan.getValue().substring(0, 4)
                        viewModelMaskedPanGetValueSubstring04 = viewModelMaskedPanGetValue.substring(0, 4);
                        // read viewModel.maskedPan.getValue().substring(12)
                        viewModelMaskedPanGetValueSubstring12 = viewModelMaskedPanGetValue.substring(12);
                        // read viewModel.maskedPan.getValue().substring(4, 6)
                        viewModelMaskedPanGetValueSubstring46 = viewModelMaskedPanGetValue.substring(4, 6);
                }
            }
            // 0xc2 is isOldCardDesign (0x2) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOldCardDesign
                        viewModelIsOldCardDesign = viewModel.isOldCardDesign();
                    }
                    updateLiveDataRegistration(1, viewModelIsOldCardDesign);


                    if (viewModelIsOldCardDesign != null) {
                        // read viewModel.isOldCardDesign.getValue()
                        viewModelIsOldCardDesignGetValue = viewModelIsOldCardDesign.getValue();
                    }


                    // read viewModel.isOldCardDesign.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldCardDesignGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOldCardDesignGetValue);
                // Records the branch taken in the local flags: bit 0x200 when the value is true,
                // otherwise 0x100. The drawable below is then card_old for true and card for false
                // or null, loaded with the ImageView's context.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldCardDesignGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isOldCardDesign.getValue() ? @drawable/card_old : @drawable/card
                    cardImageViewImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImage.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsOldCardDesignGetValue ? R.drawable.card_old : R.drawable.card);
            }
            // 0xc4 is isBusy (0x4); the unboxed value is false when isBusy or its value is null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(2, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                    // read viewModel.isBusy.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            // 0xc8 and 0xd0 cover cardNumber2 and cardNumber1 in slots 3 and 4. Their string
            // values, possibly null, are passed straight to setText.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber2
                        viewModelCardNumber2 = viewModel.getCardNumber2();
                    }
                    updateLiveDataRegistration(3, viewModelCardNumber2);


                    if (viewModelCardNumber2 != null) {
                        // read viewModel.cardNumber2.getValue()
                        viewModelCardNumber2GetValue = viewModelCardNumber2.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber1
                        viewModelCardNumber1 = viewModel.getCardNumber1();
                    }
                    updateLiveDataRegistration(4, viewModelCardNumber1);


                    if (viewModelCardNumber1 != null) {
                        // read viewModel.cardNumber1.getValue()
                        viewModelCardNumber1GetValue = viewModelCardNumber1.getValue();
                    }
            }
            // 0xe0 is isValid (0x20), a MediatorLiveData; a null value unboxes to false, which
            // leaves the button disabled.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    updateLiveDataRegistration(5, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.getValue()
                        viewModelIsValidGetValue = viewModelIsValid.getValue();
                    }


                    // read viewModel.isValid.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Views are written only after all values are computed. Each write is guarded by the
            // mask that computed its value, so a change to one property leaves the other views
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet1, viewModelMaskedPanGetValueSubstring04);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet4, viewModelMaskedPanGetValueSubstring12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMaskedPanGetValueSubstring46);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardImage, cardImageViewImageDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a typed
            // value that comes back through the LiveData does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber1, viewModelCardNumber1GetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watchers are attached only under 0x80, on the first pass and after any
            // invalidateAll, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumber1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumber1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumber2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumber2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber2, viewModelCardNumber2GetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the busy flag, false when absent, to BindingUtils.invisibleUnless for the
            // progress bar in slot 7.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The button in slot 8 is enabled only when isValid holds true.
            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cardNumber1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in cardNumber1 and copies the text into viewModel.cardNumber1
        // with setValue. It does nothing if the view model or its LiveData is null. setValue then
        // reaches the slot-4 observer, which sets flag 0x10 and rebinds the field with the same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber1.getValue()
            //         is viewModel.cardNumber1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumber1);
            // localize variables for thread safety
            com.daltelor.muchbetter.domain.card.CardNumberViewModel viewModel = mViewModel;
            // viewModel.cardNumber1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber1 != null
            boolean viewModelCardNumber1JavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber1 = viewModel.getCardNumber1();

                viewModelCardNumber1JavaLangObjectNull = (viewModelCardNumber1) != (null);
                if (viewModelCardNumber1JavaLangObjectNull) {




                    viewModelCardNumber1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cardNumber2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back for cardNumber2 into viewModel.cardNumber2, observed back through
        // slot 3 and flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber2.getValue()
            //         is viewModel.cardNumber2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumber2);
            // localize variables for thread safety
            com.daltelor.muchbetter.domain.card.CardNumberViewModel viewModel = mViewModel;
            // viewModel.cardNumber2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber2 != null
            boolean viewModelCardNumber2JavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber2 = viewModel.getCardNumber2();

                viewModelCardNumber2JavaLangObjectNull = (viewModelCardNumber2) != (null);
                if (viewModelCardNumber2JavaLangObjectNull) {




                    viewModelCardNumber2.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maskedPan
        flag 1 (0x2L): viewModel.isOldCardDesign
        flag 2 (0x4L): viewModel.isBusy
        flag 3 (0x8L): viewModel.cardNumber2
        flag 4 (0x10L): viewModel.cardNumber1
        flag 5 (0x20L): viewModel.isValid
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isOldCardDesign.getValue() ? @drawable/card_old : @drawable/card
        flag 9 (0x200L): viewModel.isOldCardDesign.getValue() ? @drawable/card_old : @drawable/card
    flag mapping end*/
}

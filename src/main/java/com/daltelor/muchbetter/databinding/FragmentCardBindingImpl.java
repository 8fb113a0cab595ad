/*
 * Binds a card screen's views to a CardViewModel and click handlers to a CardFragment. The
 * constructor casts the mapped views, creates eight click callbacks and marks everything dirty.
 * The setters and the LiveData change handlers OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes only the values whose bits are set, and
 * writes them into the views. Clicks return through _internalCallbackOnClick, which calls a
 * fragment method chosen by source id, and typing in the activation code field is passed back to
 * the view model by an inverse listener; mDirtyFlags is the shared state, always read and written
 * while synchronized on this.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class FragmentCardBindingImpl extends FragmentCardBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are set to null in the static block, so mapBindings receives no included-layout
     * table and no id-only view table.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view in slot N of the bindings array; for example
     * mboundView14 is bindings[14], the button whose click goes to toggleFreeze.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView20;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.Button mboundView23;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.ViewFlipper mboundView4;
    /**
     * The three flip-item bindings wrap slots 25, 26 and 27 and stay null when the layout has no
     * view in that slot.
     */
    @Nullable
    private final com.daltelor.muchbetter.databinding.FlipItemCvvBinding mboundView41;
    @NonNull
    private final android.widget.ViewFlipper mboundView5;
    @Nullable
    private final com.daltelor.muchbetter.databinding.FlipItemCvvBinding mboundView51;
    @NonNull
    private final android.widget.ViewFlipper mboundView6;
    @Nullable
    private final com.daltelor.muchbetter.databinding.FlipItemCvvBinding mboundView61;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on;
     * the field name's number does not match the id, e.g. mCallback17 carries id 1 and mCallback24
     * carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the activation code field's text changes, so the view model sees typed input
        // without waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.getActivationCode().getValue()
            //         is viewModel.getActivationCode().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            com.daltelor.muchbetter.domain.card.CardViewModel viewModel = mViewModel;
            // viewModel.getActivationCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getActivationCode() != null
            boolean viewModelActivationCodeJavaLangObjectNull = false;



            // With no view model set, the typed text is read but goes nowhere; the field keeps
            // showing it until the next binding pass writes the view model's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setActivationCode(callbackArg_0);

                viewModelActivationCodeJavaLangObjectNull = (viewModelActivationCode) != (null);
                if (viewModelActivationCodeJavaLangObjectNull) {




                    viewModelActivationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * The 28 passed to mapBindings is the size of the bindings array, and the private constructor
     * reads slots 0 through 27.
     */
    public FragmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed LiveData slots, matching cases 0 to 5 in
     * onFieldChange.
     */
    private FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each mapped view's tag is cleared once it has been picked up, so the tag no longer holds
        // mapping data.
        this.cardImage.setTag(null);
        this.cardNumberSet1.setTag(null);
        this.cardNumberSet2.setTag(null);
        this.cardNumberSet3.setTag(null);
        this.cardNumberSet4.setTag(null);
        this.cvvContainer.setTag(null);
        this.expiry.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.ViewFlipper) bindings[4];
        this.mboundView4.setTag(null);
        // The flip item is bound only when slot 25 holds a view; otherwise the field stays null.
        this.mboundView41 = bindings[25] != null ? com.daltelor.muchbetter.databinding.FlipItemCvvBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView5 = (android.widget.ViewFlipper) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[26] != null ? com.daltelor.muchbetter.databinding.FlipItemCvvBinding.bind((android.view.View) bindings[26]) : null;
        this.mboundView6 = (android.widget.ViewFlipper) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = bindings[27] != null ? com.daltelor.muchbetter.databinding.FlipItemCvvBinding.bind((android.view.View) bindings[27]) : null;
        this.name.setTag(null);
        // Setting the root tag lets the root view be looked up back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass evaluates every branch, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than ORing the flags is enough because every mask that
                // executeBindings tests against the low nine bits includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the one-shot full-refresh bit, so a freshly built
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 6 and 26 select the fragment and the view model; any other id returns false so
     * the caller knows this binding does not take that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.card.CardFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.card.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not read during binding passes; it is read only when a click arrives, so the
     * 0x40 bit does not select any view update here.
     */
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.card.CardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Setting the view model dirties bit 0x80, which is in nearly every mask below, so almost
     * every view gets recomputed on the next pass.
     */
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.card.CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id is the slot passed to updateLiveDataRegistration; each case casts the
        // object to the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaskedPan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCvv((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelActivationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPan(androidx.lifecycle.LiveData<java.lang.String> ViewModelMaskedPan, int fieldId) {
        // Only field id 0 (the LiveData's own value changing) dirties bit 0x1; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvv(androidx.lifecycle.LiveData<java.lang.String> ViewModelCvv, int fieldId) {
        // Same pattern for the CVV slot, which dirties bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoaded, int fieldId) {
        // Same pattern for the loaded slot, which dirties bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card> ViewModelCard, int fieldId) {
        // Same pattern for the card slot, which dirties bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Same pattern for the busy slot, which dirties bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivationCode, int fieldId) {
        // Same pattern for the activation code slot, which dirties bit 0x20.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.card.CardViewModel viewModel = mViewModel;
        java.lang.String viewModelMaskedPanSubstring04 = null;
        java.lang.String viewModelMaskedPanSubstring48 = null;
        java.lang.String viewModelMaskedPanSubstring812 = null;
        java.lang.String viewModelMaskedPanSubstring12 = null;
        java.lang.String viewModelCvvSubstring01 = null;
        java.lang.String viewModelCvvSubstring12 = null;
        java.lang.String viewModelCvvSubstring2 = null;
        boolean viewModelIsLoadedValue = false;
        boolean viewModelIsNotLoaded = false;
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.wallet.model.Card> viewModelCard = null;
        com.daltelor.muchbetter.api.wallet.model.Card viewModelCardValue = null;
        boolean viewModelCardActive = false;
        java.lang.String viewModelExpiryDate = null;
        boolean viewModelIsUserActivationPending = false;
        boolean viewModelIsNotUserActivationPending = false;
        boolean viewModelCardFrozen = false;
        boolean viewModelCardNotFrozen = false;
        android.graphics.drawable.Drawable viewModelCardDrawable = null;
        java.lang.String viewModelFreezeText = null;
        float viewModelCardAlpha = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyValue = null;
        boolean viewModelIsBusyUnboxed = false;
        boolean viewModelIsNotBusy = false;
        boolean viewModelIsNotBusyUnboxed = false;
        java.lang.String viewModelUserShortName = null;
        boolean viewModelHasUserShortName = false;
        java.lang.String viewModelActivationCodeValue = null;
        boolean viewModelHasActivationCode = false;
        boolean viewModelCardActiveOrFrozen = true;
        boolean viewModelCardMissing = false;

        // 0x1bf is every low bit except the fragment bit 0x40, since no computed value here
        // depends on the fragment.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is masked PAN, view model or full refresh; any of these recomputes the four
            // number groups.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMaskedPan = null;
                java.lang.String viewModelMaskedPanValue = null;
                if (viewModel != null) {
                    // read viewModel.maskedPan
                    viewModelMaskedPanValue = viewModel.getCard() != null ? viewModel.getCard().getMaskedPan() : null;
                }
                // Slot 0 matches case 0 of onFieldChange, so a change observed through it sets bit
                // 0x1.
                updateLiveDataRegistration(0, viewModelMaskedPan);

                if (viewModelMaskedPan != null) {
                    // read viewModel.maskedPan.value
                    viewModelMaskedPanValue = viewModelMaskedPan.getValue();
                }

                if (viewModelMaskedPanValue != null) {
                    // split the card number into its four groups of digits
                    viewModelMaskedPanSubstring04 = viewModelMaskedPanValue.substring(0, 4);
                    // The value must have at least 12 characters or substring throws; for a
                    // 16-character value the groups are characters 0-3, 4-7, 8-11 and 12-15, the
                    // last group taking whatever follows index 12.
                    viewModelMaskedPanSubstring12 = viewModelMaskedPanValue.substring(12);
                    viewModelMaskedPanSubstring812 = viewModelMaskedPanValue.substring(8, 12);
                    viewModelMaskedPanSubstring48 = viewModelMaskedPanValue.substring(4, 8);
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCvv = null;
                java.lang.String viewModelCvvValue = null;
                if (viewModel != null) {
                    // read viewModel.cvv
                    viewModelCvvValue = viewModel.getCard() != null ? viewModel.getCard().getCvv() : null;
                }
                updateLiveDataRegistration(1, viewModelCvv);

                if (viewModelCvv != null) {
                    // read viewModel.cvv.value
                    viewModelCvvValue = viewModelCvv.getValue();
                }

                // The CVV must have at least two characters; for a three-character value each
                // flipper gets one character, and the third takes everything from index 2 on.
                if (viewModelCvvValue != null) {
                    // read viewModel.cvv.substring(0, 1)
                    viewModelCvvSubstring01 = viewModelCvvValue.substring(0, 1);
                    // read viewModel.cvv.substring(1, 2)
                    viewModelCvvSubstring12 = viewModelCvvValue.substring(1, 2);
                    // read viewModel.cvv.substring(2)
                    viewModelCvvSubstring2 = viewModelCvvValue.substring(2);
                }
            }

            if ((dirtyFlags & 0x19cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoaded = null;
                if (viewModel != null) {
                    // read viewModel.isLoaded
                    viewModelIsLoadedValue = !viewModel.getCardInformation().getCardType().isEmpty();
                }
                updateLiveDataRegistration(2, viewModelIsLoaded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaded.value)
                viewModelIsLoadedValue = viewModelIsLoadedValue || androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoaded != null ? viewModelIsLoaded.getValue() : null);
                if((dirtyFlags & 0x18cL) != 0) {
                    if(viewModelIsLoadedValue) {
                            // These higher bits only record which way the loaded test went, on the
                            // local copy of the flags; 0x10000000 later allows the missing-card
                            // check.
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                if((dirtyFlags & 0x194L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaded.value)
                    viewModelIsNotLoaded = !viewModelIsLoadedValue;
                    // 0x1000000 records not loaded and 0x800000 records loaded, and the second of
                    // these later allows the busy value to be read again.
                    if(viewModelIsNotLoaded) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                boolean viewModelIsOldCardDesign = false;
                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCardValue = viewModel.getCard();
                }
                updateLiveDataRegistration(3, viewModelCard);

                if (viewModelCard != null) {
                    // read viewModel.card.value
                    viewModelCardValue = viewModelCard.getValue();
                }

                // With no card every card-derived flag keeps its default of false, so the card
                // shows as neither active, frozen nor pending.
                if (viewModelCardValue != null) {
                    // read viewModel.card.value.active
                    viewModelCardActive = viewModelCardValue.isActive();
                    // read viewModel.card.value.expiryDate
                    viewModelExpiryDate = viewModelCardValue.getExpiryDate();
                    // read viewModel.card.value.userActivationPending
                    viewModelIsUserActivationPending = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardValue.isUserActivationPending());
                    // read viewModel.card.value.oldCardDesign
                    viewModelIsOldCardDesign = viewModelCardValue.isOldCardDesign();
                    // read viewModel.card.value.frozen
                    viewModelCardFrozen = viewModelCardValue.isFrozen();
                }
                // 0x400 records an active card and 0x200 an inactive one; 0x400 is part of the
                // mask that re-reads the card further down.
                if(viewModelCardActive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                if((dirtyFlags & 0x10000L) != 0) {
                    if(viewModelCardActive) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsOldCardDesign) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelCardFrozen) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read !viewModel.card.value.userActivationPending
                viewModelIsNotUserActivationPending = !viewModelIsUserActivationPending;
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImage.getContext(), viewModel.card.value.oldCardDesign ? R.drawable.card_old : R.drawable.card)
                viewModelCardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImage.getContext(), viewModelIsOldCardDesign ? R.drawable.card_old : R.drawable.card);
                // The freeze button's text comes from mboundView14's resources, so it reads
                // unfreeze for a frozen card and freeze otherwise.
                if(viewModelCardFrozen) {
                    // read mboundView14.getResources().getString(R.string.card_unfreeze)
                    viewModelFreezeText = mboundView14.getResources().getString(R.string.card_unfreeze);
                } else {
                    // read mboundView14.getResources().getString(R.string.card_freeze)
                    viewModelFreezeText = mboundView14.getResources().getString(R.string.card_freeze);
                }
                // read !viewModel.card.value.frozen
                viewModelCardNotFrozen = !viewModelCardFrozen;
                // a frozen card is shown faded
                if(viewModelCardFrozen) {
                    viewModelCardAlpha = 0.5f;
                } else {
                    viewModelCardAlpha = 1.0f;
                }
                // 0x10000 records not pending and 0x8000 pending; 0x10000 decides below whether
                // the freeze button can show at all.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsNotUserActivationPending) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusyValue = viewModel.isBusy();
                }
                updateLiveDataRegistration(4, viewModelIsBusy);

                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.value
                    viewModelIsBusyValue = viewModelIsBusy.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.value)
                viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.value)
                viewModelIsNotBusy = !viewModelIsBusyUnboxed;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.value))
                viewModelIsNotBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsNotBusy));
            }

            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userShortName
                    viewModelUserShortName = viewModel.getCardInformation().getUserShortName();
                }

                // read (viewModel.userShortName.length()) > (0)
                viewModelHasUserShortName = (viewModelUserShortName != null ? viewModelUserShortName.length() : 0) > 0;
                if(viewModelHasUserShortName) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x1b0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivationCode = null;
                if (viewModel != null) {
                    // read viewModel.activationCode
                    viewModelActivationCodeValue = viewModel.getActivationCode();
                }
                updateLiveDataRegistration(5, viewModelActivationCode);

                if (viewModelActivationCode != null) {
                    // read viewModel.activationCode.value
                    viewModelActivationCodeValue = viewModelActivationCode.getValue();
                }
                // read !(viewModel.activationCode.value).isEmpty()
                viewModelHasActivationCode = !(viewModelActivationCodeValue != null ? viewModelActivationCodeValue.isEmpty() : false);
                if(viewModelHasActivationCode) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // The placeholder is read from the name view's resources; when neither the view model nor
        // a full refresh is dirty the value is left null, and the name view is not updated in that
        // case.
        if ((dirtyFlags & 0x180L) != 0) {
            if (!viewModelHasUserShortName) {
                viewModelUserShortName = name.getResources().getString(R.string.card_name_placeholder);
            }
        } else {
            viewModelUserShortName = null;
        }

        // This second stage runs only when branch bits set above call for it: 0x80000000,
        // 0x10000000, 0x4000000, 0x800000, 0x400000 or 0x400.
        if ((dirtyFlags & 0x94c00400L) != 0) {

            if ((dirtyFlags & 0x90400400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCardValue = viewModel.getCard();
                }
                updateLiveDataRegistration(3, viewModelCard);

                if (viewModelCard != null) {
                    // read viewModel.card.value
                    viewModelCardValue = viewModelCard.getValue();
                }

                // read viewModel.card.value == null
                viewModelCardMissing = (dirtyFlags & 0x10000000L) != 0 && viewModelCardValue == null;

                if((dirtyFlags & 0x80400400L) != 0) {

                    if (viewModelCardValue != null) {
                        // read viewModel.card.value.frozen
                        viewModelCardFrozen = viewModelCardValue.isFrozen();
                    }
                    // Repeats the frozen branch bits from the card stage, so both stages leave the
                    // same record for a frozen or unfrozen card.
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelCardFrozen) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x400400L) != 0) {
                        // read !viewModel.card.value.frozen
                        viewModelCardNotFrozen = !viewModelCardFrozen;
                    }
                }
            }

            // The busy value is needed again when an activation code is present (0x4000000) or the
            // card is loaded (0x800000).
            if ((dirtyFlags & 0x4800000L) != 0) {

                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy1 = viewModelIsBusy;
                updateLiveDataRegistration(4, viewModelIsBusy1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.value)
                viewModelIsBusyUnboxed = viewModel != null ? viewModel.isBusy() : androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyValue);
                if((dirtyFlags & 0x4000000L) != 0) {
                    viewModelIsNotBusy = !viewModelIsBusyUnboxed;
                }
            }
        }

        boolean viewModelCardActiveAndNotFrozen = false;
        if ((dirtyFlags & 0x188L) != 0) {
            // read viewModel.card.value.active && !viewModel.card.value.frozen
            viewModelCardActiveAndNotFrozen = viewModelCardActive ? viewModelCardNotFrozen : false;
            if(viewModelCardActiveAndNotFrozen) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }

        boolean showRequestCard = false;
        boolean showCvv = false;
        if ((dirtyFlags & 0x18cL) != 0) {
            // Both results need the card to be loaded; the request panel then also needs a missing
            // card and the CVV flippers an unfrozen card.
            showRequestCard = viewModelIsLoadedValue ? viewModelCardMissing : false;
            showCvv = viewModelIsLoadedValue ? viewModelCardNotFrozen : false;
        }

        // The spinner shows while not loaded or while busy; when none of mask 0x194's bits is
        // dirty the value stays false and the spinner is not updated either.
        boolean showProgress = (dirtyFlags & 0x194L) != 0 ? (viewModelIsNotLoaded ? true : viewModelIsBusyUnboxed) : false;

        boolean canActivateCard = false;
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Activation is allowed only with a code present and no busy work running, e.g. code
            // "12" while busy gives false.
            canActivateCard = viewModelHasActivationCode ? viewModelIsNotBusy : false;
        }

        // When the card is not pending, the value stays true for an active card and takes the
        // frozen flag otherwise, so inactive and frozen gives true and inactive and unfrozen gives
        // false; a pending card gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (!viewModelCardActive) {
                viewModelCardActiveOrFrozen = viewModelCardFrozen;
            }
        } else {
            viewModelCardActiveOrFrozen = false;
        }

        boolean showFreeze = false;
        if ((dirtyFlags & 0x188L) != 0) {
            // The freeze button shows only for a card that is not pending activation and is either
            // active or frozen.
            showFreeze = viewModelIsNotUserActivationPending ? viewModelCardActiveOrFrozen : false;
        }

        // read viewModel.card.value.active && !viewModel.card.value.frozen ? viewModel.canGetCardNumber : false
        boolean showCardNumber = (dirtyFlags & 0x40000000L) != 0 && viewModel != null ? viewModel.getVirtualFullPanEnabled() : false;
        if ((dirtyFlags & 0x188L) == 0 || !viewModelCardActiveAndNotFrozen) {
            showCardNumber = false;
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms keep the card image
            // fully opaque.
            if (getBuildSdkInt() >= 11) {
                cardImage.setAlpha(viewModelCardAlpha);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardImage, viewModelCardDrawable);
            // The CVV container and mboundView2 are handed to the same helper with the not-frozen
            // flag, while the freeze, PIN, number and limits buttons and the activation panel go
            // to goneUnless with their own flags.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(cvvContainer, viewModelCardNotFrozen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiry, viewModelExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFreezeText);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView14, showFreeze);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView15, viewModelCardActiveAndNotFrozen);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView16, showCardNumber);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView17, viewModelCardActiveAndNotFrozen);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView18, viewModelIsUserActivationPending);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(mboundView2, viewModelCardNotFrozen);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet1, viewModelMaskedPanSubstring04);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet2, viewModelMaskedPanSubstring48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet3, viewModelMaskedPanSubstring812);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberSet4, viewModelMaskedPanSubstring12);
        }
        // The number groups, expiry and name are tied to the loaded flag, so they follow loading
        // rather than the card value itself.
        if ((dirtyFlags & 0x184L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(cardNumberSet1, viewModelIsLoadedValue);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(cardNumberSet2, viewModelIsLoadedValue);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(cardNumberSet3, viewModelIsLoadedValue);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(cardNumberSet4, viewModelIsLoadedValue);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(expiry, viewModelIsLoadedValue);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(name, viewModelIsLoadedValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(mboundView13, showProgress);
        }
        // All five action buttons, including the card-not-arrived button, are disabled together
        // while busy.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView14.setEnabled(viewModelIsNotBusyUnboxed);
            this.mboundView15.setEnabled(viewModelIsNotBusyUnboxed);
            this.mboundView16.setEnabled(viewModelIsNotBusyUnboxed);
            this.mboundView17.setEnabled(viewModelIsNotBusyUnboxed);
            this.mboundView21.setEnabled(viewModelIsNotBusyUnboxed);
        }
        // Bit 0x100 is set only by invalidateAll, so click listeners and the text watcher are
        // attached on a full refresh rather than on every pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView14.setOnClickListener(mCallback17);
            this.mboundView15.setOnClickListener(mCallback18);
            this.mboundView16.setOnClickListener(mCallback19);
            this.mboundView17.setOnClickListener(mCallback20);
            // Only the after-change listener is passed, and it is the inverse listener that writes
            // typed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            this.mboundView20.setOnClickListener(mCallback21);
            this.mboundView21.setOnClickListener(mCallback22);
            this.mboundView23.setOnClickListener(mCallback23);
            this.mboundView24.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Writes the code back into the field when the code or the view model changes; the
            // field's own typing is pushed the other way by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelActivationCodeValue);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.mboundView20.setEnabled(canActivateCard);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(mboundView22, showRequestCard);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(mboundView4, showCvv);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(mboundView5, showCvv);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(mboundView6, showCvv);
        }
        // Each CVV character is passed to BindingUtils.spin along with its ViewFlipper, from the
        // first character to the rest of the string.
        if ((dirtyFlags & 0x182L) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.spin(mboundView4, viewModelCvvSubstring01);
            com.daltelor.muchbetter.util.BindingUtils.spin(mboundView5, viewModelCvvSubstring12);
            com.daltelor.muchbetter.util.BindingUtils.spin(mboundView6, viewModelCvvSubstring2);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserShortName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                // With no fragment set, the click is dropped; nothing is queued until a fragment
                // is set.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleFreeze();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // The PIN button's click is dropped while no fragment is set.
                if (fragmentJavaLangObjectNull) {


                    fragment.getCardPin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // The card-number button's click is dropped while no fragment is set.
                if (fragmentJavaLangObjectNull) {


                    fragment.getCardNumber();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // The limits button's click is dropped while no fragment is set.
                if (fragmentJavaLangObjectNull) {


                    fragment.showCardLimits();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Activation is started from the fragment, which reads the code the inverse
                // listener already stored in the view model.
                if (fragmentJavaLangObjectNull) {


                    fragment.activateCard();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // The card-not-arrived button's click is dropped while no fragment is set.
                if (fragmentJavaLangObjectNull) {


                    fragment.cardNotArrived();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // The request-card button sits in the panel shown only for a loaded view model
                // without a card.
                if (fragmentJavaLangObjectNull) {


                    fragment.requestCard();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.card.CardFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // An id outside 1 to 8 matches no case, and the switch does nothing.
                if (fragmentJavaLangObjectNull) {


                    fragment.findOutMore();
                }
                break;
            }
        }
    }
}

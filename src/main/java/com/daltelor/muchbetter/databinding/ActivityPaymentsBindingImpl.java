/*
 * Binds the payments screen to a PaymentsViewModel in both directions. Model changes arrive
 * through six LiveData slots that executeBindings registers; onFieldChange turns each change into
 * a dirty bit and asks for a rebind, and the next executeBindings pass reads the bits, re-reads
 * only the affected values and pushes them into the views. Edits in the phone, amount and message
 * fields flow back through the three inverse listeners, which write the current text into the
 * matching MutableLiveData. The shared state is mDirtyFlags: every writer sets bits under the
 * object lock, and executeBindings snapshots and clears them in one locked step.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.BR;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.p2p.PaymentsViewModel;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given fixed slots 10 to 13 in the
        // bindings array; slots 0 to 9 come from views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.countryCodePicker, 12);
        sViewsWithIds.put(R.id.messageContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Phone number edit text in slot 4; its text, enabled state and maximum length are bound.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Amount edit text in slot 6, bound two-way to viewModel.amount and disabled while busy.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Message edit text in slot 7, bound two-way to viewModel.message and disabled while busy.
     */
    @NonNull
    private final com.daltelor.muchbetter.view.CharacterExclusiveEditText mboundView7;
    /**
     * Button in slot 9: its label follows isSend and its enabled state follows isBusy and isValid.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // Inverse Binding Event Handlers
    // Writes the edited text back to viewModel.phoneNumber
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read at event time, so an edit made while no model is set, or while
            // the getter returns null, is dropped.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            PaymentsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(textString);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.amount
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The amount is stored as the text string the field reports, with no parsing or range
            // check in this listener.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            PaymentsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(textString);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.message
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // CharacterExclusiveEditText is read through the same TextView adapter as the other
            // two fields.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            PaymentsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = viewModel.getMessage();
                if (viewModelMessage != null) {
                    viewModelMessage.setValue(textString);
                }
            }
        }
    };

    public ActivityPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array, indexes 0 to 13, using
        // the layout tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of LiveData slots, matching cases 0 to 5 in onFieldChange;
        // the array indexes cast here must agree with the slots given by the layout and
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, so the views carry no leftover
        // tag.
        this.amountContainer.setTag(null);
        this.balanceLabel.setTag(null);
        this.footnote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.daltelor.muchbetter.view.CharacterExclusiveEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneNumber.setTag(null);
        this.subtitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views show model values and the
        // watchers get installed before any model change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone suffices because every section mask tested
                // in executeBindings includes it, so a full invalidation rebinds every view.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including ones added by field changes since the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (18 == variableId) {
            setViewModel((PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every data mask (0xc0, 0xc1, 0xc2, 0xc4, 0xd0, 0xd8, 0xe0), so
            // replacing the model re-reads and re-registers all six LiveData objects; only the
            // 0x80 watcher setup is left out.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 phoneNumber,
        // 2 isSend, 3 isValid, 4 isBusy, 5 amount; an unknown slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Bit 0x2 is tested only by the 0xc2 sections, so a phone change rewrites just the phone
        // field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSend, int fieldId) {
        // Bit 0x4 reaches only the 0xc4 sections, which re-derive the footnote, subtitle, button
        // label and phone hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Bit 0x8 falls in mask 0xd8, so a validity change also re-reads isBusy before the
        // button's enabled state is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Bit 0x10 is in both 0xd8 and 0xd0, so a busy change updates the button and the three
        // edit texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // Bit 0x20 reaches only the 0xe0 sections, which rewrite the amount text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false; each write section below tests the same mask as the read
        // section that fills its values, or a subset of it, so a value left unread is never pushed
        // into a view.
        java.lang.String viewModelMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue = false;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelBalance = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueFootnoteResourcesGetStringRAndroidAttrStringAppName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSubtitleResourcesGetStringRStringSendTitleRStringRequestMoneyTitle = null;
        // The model is captured once and every read in this pass goes through this local.
        com.daltelor.muchbetter.domain.p2p.PaymentsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelCurrency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSend = null;
        java.lang.Boolean viewModelIsSendGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Boolean viewModelIsValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1 = false;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValuePhoneNumberResourcesGetStringRStringSendToRStringRequestMoneyFrom = null;
        // holds the negated validity
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = false;
        boolean viewModelIsBusyGetValueViewModelIsValidGetValueViewModelIsBusyGetValueViewModelIsValid = false;
        java.lang.String balanceLabelResourcesGetStringRStringCurrentBalanceViewModelBalance = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSendButtonResourcesGetStringRStringSendButtonRStringRequestMoneyButton = null;

        // All the inner masks lie within 0xff, so this test only skips the block when no low bit
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // Currency and balance are plain values, not LiveData, so they refresh only when
                // the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currency
                            viewModelCurrency = viewModel.getCurrency();
                            // read viewModel.balance
                            viewModelBalance = viewModel.getBalance();
                        }
                            // With no model, balance stays null and is still passed as the format
                            // argument of current_balance.
                            balanceLabelResourcesGetStringRStringCurrentBalanceViewModelBalance = balanceLabel.getResources().getString(R.string.current_balance, viewModelBalance);
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        // Registration runs even with a null LiveData, which drops the slot 0
                        // observer a previous model may have left.
                        updateLiveDataRegistration(0, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.getValue()
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        updateLiveDataRegistration(1, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.getValue()
                            viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSend
                            viewModelIsSend = viewModel.isSend();
                        }
                        updateLiveDataRegistration(2, viewModelIsSend);


                        if (viewModelIsSend != null) {
                            // read viewModel.isSend.getValue()
                            viewModelIsSendGetValue = viewModelIsSend.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSend.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSendGetValue);
                    // safeUnbox maps a null isSend value to false, so a missing value selects the
                    // request-money texts below.
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue) {
                                // The 0x22a00 and 0x11500 masks record the send and request
                                // branches in bits above 0xff, outside every section mask tested
                                // here.
                                dirtyFlags |= 0x22a00L;
                        }
                        else {
                                dirtyFlags |= 0x11500L;
                        }
                    }
                        // Both footnote strings take app_name as their format argument; true picks
                        // send_description, false picks request_money_description.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueFootnoteResourcesGetStringRAndroidAttrStringAppName = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue) ? (footnote.getResources().getString(R.string.send_description, footnote.getResources().getString(R.string.app_name))) : (footnote.getResources().getString(R.string.request_money_description, footnote.getResources().getString(R.string.app_name))));
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSubtitleResourcesGetStringRStringSendTitleRStringRequestMoneyTitle = subtitle.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue) ? (R.string.send_title) : (R.string.request_money_title));
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSendButtonResourcesGetStringRStringSendButtonRStringRequestMoneyButton = mboundView9.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue) ? (R.string.send_button) : (R.string.request_money_button));
                        // The phone field's hint switches between send_to and request_money_from
                        // on the same flag.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValuePhoneNumberResourcesGetStringRStringSendToRStringRequestMoneyFrom = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValue) ? (phoneNumber.getResources().getString(R.string.send_to)) : (phoneNumber.getResources().getString(R.string.request_money_from)));
                }
                // Mask 0xd8 covers isValid (0x8) as well as isBusy, because the button state below
                // depends on both.
                if ((dirtyFlags & 0xd8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBusy
                            viewModelIsBusy = viewModel.isBusy();
                        }
                        updateLiveDataRegistration(4, viewModelIsBusy);


                        if (viewModelIsBusy != null) {
                            // read viewModel.isBusy.getValue()
                            viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                    // A null isBusy value unboxes to false, so it counts as idle and the edit
                    // fields stay enabled.
                    if ((dirtyFlags & 0xd8L) != 0) {
                        // Setting 0x4000 only on the idle branch means isValid is read only when
                        // validity can change the button.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        updateLiveDataRegistration(5, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                        }
                }
        }
        // Sits outside the 0xff block because it keys on the 0x4000 bit set just above; while
        // busy, the isValid LiveData is neither read nor re-registered in this pass, and the
        // negated validity local stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isValid
                    viewModelIsValid = viewModel.isValid();
                }
                // Slot 3's observer is updated only on this idle path.
                updateLiveDataRegistration(3, viewModelIsValid);


                if (viewModelIsValid != null) {
                    // read viewModel.isValid.getValue()
                    viewModelIsValidGetValue = viewModelIsValid.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidGetValue);
        }
        // Example: busy false and isValid true give false ? true : false, which negates to true,
        // so the button is enabled; busy true gives !true, false, whatever isValid holds; a null
        // isValid unboxes to false, negates to true and disables the button.
        if ((dirtyFlags & 0xd8L) != 0) {
                // the button is enabled only when not busy and valid
                viewModelIsBusyGetValueViewModelIsValidGetValueViewModelIsBusyGetValueViewModelIsValid = !((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidGetValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.amountContainer.setPrefixText(viewModelCurrency);
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.balanceLabel, balanceLabelResourcesGetStringRStringCurrentBalanceViewModelBalance);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnote, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueFootnoteResourcesGetStringRAndroidAttrStringAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSendButtonResourcesGetStringRStringSendButtonRStringRequestMoneyButton);
            this.phoneNumber.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValuePhoneNumberResourcesGetStringRStringSendToRStringRequestMoneyFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSendGetValueSubtitleResourcesGetStringRStringSendTitleRStringRequestMoneyTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The three fields take the negated busy flag, so they accept input only while isBusy
            // is false or null.
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1);
            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1);
            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1);
        }
        // 0x80 is set only by invalidateAll, so the maximum length and the three text watchers are
        // installed on a full invalidation, not on model replacement or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView4, 15);
            // Only the inverse listener is supplied; each edit is written to the model, whose
            // change returns through slot 1 and flows back into this same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The adapter leaves the field untouched when its text already matches, so the round
            // trip from the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Enabled only when the result computed above is true, that is when not busy and
            // isValid is true.
            this.mboundView9.setEnabled(viewModelIsBusyGetValueViewModelIsValidGetValueViewModelIsBusyGetValueViewModelIsValid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.isSend
        flag 3 (0x8L): viewModel.isValid
        flag 4 (0x10L): viewModel.isBusy
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-13, 16, 17: branches on androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSend.getValue())
        flag 14 (0x4000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue()) ? true : !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
    flag mapping end*/
}

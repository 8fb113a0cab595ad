/*
 * Binds the top-up screen's views to a TopUpViewModel's observable fields and sends edits and
 * clicks back to it. Each observable the view model exposes is registered under a local id from 0
 * to 9, and a change to it sets dirty bit 1 << id in mDirtyFlags. Bit 0x400 marks a newly set view
 * model and 0x800 a full refresh. executeBindings takes and clears those bits, recomputes only the
 * values whose group mask they touch, and pushes the results into the views, adding temporary bits
 * above 0xfff to record which branch of a conditional expression is needed. Text typed into the
 * amount field flows back through the inverse listener, and the three suggestion buttons call
 * setAmountFromSuggested through numbered click callbacks.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelor.muchbetter.BR;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.topup.TopUpViewModel;
import com.daltelor.muchbetter.generated.callback.OnClickListener;
import com.daltelor.muchbetter.model.Currency;
import com.daltelor.muchbetter.util.BindingUtils;
import com.daltelor.muchbetter.util.Formatter;

import java.math.BigDecimal;
import java.util.List;

public class ActivityTopUpBindingImpl extends ActivityTopUpBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression that mapBindings must still find by id; the stored value is
     * each view's slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar lands in slot 15, the last of the 16 slots, and is handed to the superclass
        // from there.
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * The source ids 1, 2 and 3 given to these callbacks are the cases of
     * _internalCallbackOnClick, which pick suggested-amount index 0, 1 and 2.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount field's text changes and copies that text into viewModel.amount; it
        // does nothing while no view model is set or its amount field is null. Setting the field
        // raises bit 0x80 through onFieldChange, so the next pass writes the same text back into
        // the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel
            com.daltelor.muchbetter.domain.topup.TopUpViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // mViewModel and its amount field are read on every change, not cached, so edits
                // always go to the view model set at that moment.
                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots: indices 0 to 14 come from tagged views in the layout and
        // index 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local ids (0 to 9) that updateRegistration and
        // onFieldChange use. Slots 4 to 7 become the amount field and the three suggested-amount
        // buttons, and slot 15 becomes the toolbar.
        super(bindingComponent, root, 10
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
                );
        // Clearing the tags removes the markers the layout carried for mapBindings, leaving each
        // view's tag free for other use.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.suggestedAmount1.setTag(null);
        this.suggestedAmount2.setTag(null);
        this.suggestedAmount3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll replaces that with
        // 0x800 and requests the first pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone yields a full pass because every mask executeBindings builds from
                // the low twelve bits includes it, and it is the only bit that installs the text
                // watcher and click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the all-ones start value.
     */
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
        // 18 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.topup.TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.topup.TopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every group mask, so the next pass re-reads all ten observables from the
            // new view model and moves each registration to them. It does not re-attach listeners,
            // which read mViewModel when their event fires.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Maps the local id given to updateRegistration to dirty bit 1 << id; for example, id 6
     * (balance) gives 0x40. Ids outside 0 to 9 mark nothing and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency>) object, fieldId);
            case 1 :
                return onChangeViewModelLimit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowIdVerify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNewBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTransferEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWebTopUpEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSuggestedAmounts((androidx.databinding.ObservableField<java.util.List<java.math.BigDecimal>>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the nine handlers below, this marks its bit only for BR._all, the id an ObservableField
     * or ObservableBoolean reports from set(). Returning true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency> ViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimit(androidx.databinding.ObservableField<java.lang.String> ViewModelLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowIdVerify(androidx.databinding.ObservableBoolean ViewModelShouldShowIdVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * newBalance is registered only on the path where limit is null, so its changes reach this
     * handler only in that state.
     */
    private boolean onChangeViewModelNewBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelNewBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.databinding.ObservableBoolean ViewModelIsBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferEnabled(androidx.databinding.ObservableBoolean ViewModelTransferEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebTopUpEnabled(androidx.databinding.ObservableBoolean ViewModelWebTopUpEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestedAmounts(androidx.databinding.ObservableField<java.util.List<java.math.BigDecimal>> ViewModelSuggestedAmounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each observable only when its group mask intersects the snapshot, computes texts and
     * flags in local variables, then applies them to views under the same masks. For example, when
     * only transferEnabled changed, dirtyFlags is 0x20: that touches the 0xc30 group but not
     * 0xc10, so isBusy is read further down only if transferEnabled is true.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopUpViewModel viewModel = mViewModel;
        boolean viewModelWebTopUpEnabledGet = false;
        boolean viewModelLimitJavaLangObjectNull = false;
        String suggestedAmount1Text = null;
        String suggestedAmount2Text = null;
        String suggestedAmount3Text = null;
        String viewModelCurrencyName = null;
        Currency viewModelCurrencyGet = null;
        String viewModelAmountGet = null;
        ObservableField<Currency> viewModelCurrency = null;
        boolean viewModelShouldShowIdVerifyGet = false;
        boolean viewModelLimitJavaLangObjectNotNull = false;
        String viewModelCurrencySymbol = null;
        String currentBalanceText = null;
        boolean viewModelTransferEnabledGet = false;
        ObservableBoolean viewModelIsBusy = null;
        boolean viewModelIsBusyGet = false;
        boolean viewModelIsBusyGetNot = false;

        // 0xfff covers the ten observable bits plus 0x400 and 0x800; bits above it are added
        // during this pass only to choose conditional branches.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The suggestion texts depend on currency (0x1) and suggestedAmounts (0x200), so a
            // change to either redoes all three.
            if ((dirtyFlags & 0xe01L) != 0) {
                ObservableField<List<BigDecimal>> viewModelSuggestedAmounts = null;
                List<BigDecimal> viewModelSuggestedAmountsGet = null;
                BigDecimal suggestedAmountsAt0 = null;
                BigDecimal suggestedAmountsAt1 = null;
                BigDecimal suggestedAmountsAt2 = null;

                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.suggestedAmounts
                    viewModelSuggestedAmounts = viewModel.getSuggestedAmounts();
                }
                // updateRegistration points local ids 0 and 9 at the current objects and drops the
                // listener on any previous ones; a null argument only unregisters.
                updateRegistration(0, viewModelCurrency);
                updateRegistration(9, viewModelSuggestedAmounts);

                if (viewModelCurrency != null) {
                    // read viewModel.currency.get()
                    viewModelCurrencyGet = viewModelCurrency.get();
                }
                if (viewModelSuggestedAmounts != null) {
                    // read viewModel.suggestedAmounts.get()
                    viewModelSuggestedAmountsGet = viewModelSuggestedAmounts.get();
                }
                // The symbol only feeds the amount field's prefix, applied under 0xc01, so a
                // change to suggestedAmounts alone skips it.
                if ((dirtyFlags & 0xc01L) != 0 && viewModelCurrencyGet != null) {
                    // read viewModel.currency.get().symbol
                    viewModelCurrencySymbol = viewModelCurrencyGet.getSymbol();
                }
                if (viewModelCurrencyGet != null) {
                    // read viewModel.currency.get().name()
                    viewModelCurrencyName = viewModelCurrencyGet.name();
                }
                // The list must hold at least three entries, since a shorter one makes List.get
                // throw IndexOutOfBoundsException. With a null list or view model, all three
                // amounts stay null and are formatted as null.
                if (viewModelSuggestedAmountsGet != null) {
                    suggestedAmountsAt0 = viewModelSuggestedAmountsGet.get(0);
                    suggestedAmountsAt1 = viewModelSuggestedAmountsGet.get(1);
                    suggestedAmountsAt2 = viewModelSuggestedAmountsGet.get(2);
                }
                // Each suggestion is formatted with the currency's enum name and 0 as the third
                // argument; the limit text below passes 2 instead.
                suggestedAmount1Text = Formatter.getFormattedAmount(viewModelCurrencyName, suggestedAmountsAt0, 0);
                suggestedAmount2Text = Formatter.getFormattedAmount(viewModelCurrencyName, suggestedAmountsAt1, 0);
                suggestedAmount3Text = Formatter.getFormattedAmount(viewModelCurrencyName, suggestedAmountsAt2, 0);
            }
            // The limit message depends on currency (0x1), limit (0x2) and newBalance (0x8).
            if ((dirtyFlags & 0xc0bL) != 0) {
                ObservableField<String> viewModelLimit = null;
                String viewModelLimitGet = null;

                if (viewModel != null) {
                    // read viewModel.limit
                    viewModelLimit = viewModel.getLimit();
                }
                updateRegistration(1, viewModelLimit);

                if (viewModelLimit != null) {
                    // read viewModel.limit.get()
                    viewModelLimitGet = viewModelLimit.get();
                }
                // 0x40000 marks limit == null so that newBalance is read for the visibility test.
                // It is set only when limit or newBalance changed (0xc0a), not for a currency
                // change alone.
                if ((dirtyFlags & 0xc0aL) != 0) {
                    // read viewModel.limit.get() != null
                    viewModelLimitJavaLangObjectNotNull = (viewModelLimitGet) != (null);
                    if (viewModelLimitJavaLangObjectNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.limit.get() == null
                viewModelLimitJavaLangObjectNull = (viewModelLimitGet) == (null);
                // 0x4000 (limit set) selects the topup_limit_reached text and 0x8000 (limit null)
                // selects the wallet_balance_description text, so only the chosen branch's inputs
                // are read below.
                if ((dirtyFlags & 0xc0bL) != 0) {
                    if (viewModelLimitJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelShouldShowIdVerify = null;

                if (viewModel != null) {
                    // read viewModel.shouldShowIdVerify
                    viewModelShouldShowIdVerify = viewModel.getShouldShowIdVerify();
                }
                updateRegistration(2, viewModelShouldShowIdVerify);

                if (viewModelShouldShowIdVerify != null) {
                    // read viewModel.shouldShowIdVerify.get()
                    viewModelShouldShowIdVerifyGet = viewModelShouldShowIdVerify.get();
                }
            }
            // The input controls' enabled state is the negation of isBusy, computed once here for
            // reuse.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateRegistration(4, viewModelIsBusy);

                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.get()
                    viewModelIsBusyGet = viewModelIsBusy.get();
                }
                // read !viewModel.isBusy.get()
                viewModelIsBusyGetNot = !viewModelIsBusyGet;
            }
            // A true transferEnabled sets 0x20000, so the isBusy read needed by the && is done
            // only when the first operand is true.
            if ((dirtyFlags & 0xc30L) != 0) {
                ObservableBoolean viewModelTransferEnabled = null;

                if (viewModel != null) {
                    // read viewModel.transferEnabled
                    viewModelTransferEnabled = viewModel.getTransferEnabled();
                }
                updateRegistration(5, viewModelTransferEnabled);

                if (viewModelTransferEnabled != null) {
                    // read viewModel.transferEnabled.get()
                    viewModelTransferEnabledGet = viewModelTransferEnabled.get();
                }
                if (viewModelTransferEnabledGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The balance string becomes the format argument of the current_balance resource.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelBalance = null;
                String viewModelBalanceGet = null;

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                updateRegistration(6, viewModelBalance);

                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
                // read @string/current_balance
                currentBalanceText = mboundView2.getResources().getString(R.string.current_balance, viewModelBalanceGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelAmount = null;

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(7, viewModelAmount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelWebTopUpEnabled = null;

                if (viewModel != null) {
                    // read viewModel.webTopUpEnabled
                    viewModelWebTopUpEnabled = viewModel.getWebTopUpEnabled();
                }
                updateRegistration(8, viewModelWebTopUpEnabled);

                if (viewModelWebTopUpEnabled != null) {
                    // read viewModel.webTopUpEnabled.get()
                    viewModelWebTopUpEnabledGet = viewModelWebTopUpEnabled.get();
                }
            }
        }
        String limitText = null;
        // Runs only when limit is non-null. Currency is re-read because the suggestion block may
        // have been skipped in this pass, and the name falls back to viewModelCurrencyName when
        // the current value is null.
        if ((dirtyFlags & 0x4000L) != 0) {
            BigDecimal viewModelTopUpLimit = null;

            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency = viewModel.getCurrency();
                // read viewModel.topUpLimit
                viewModelTopUpLimit = viewModel.getTopUpLimit();
            }
            updateRegistration(0, viewModelCurrency);

            if (viewModelCurrency != null) {
                viewModelCurrencyGet = viewModelCurrency.get();
            }
            // read @string/topup_limit_reached
            limitText = mboundView8.getResources().getString(R.string.topup_limit_reached,
                    Formatter.getFormattedAmount((viewModelCurrencyGet != null) ? viewModelCurrencyGet.name() : viewModelCurrencyName, viewModelTopUpLimit, 2));
        }
        String walletBalanceDescriptionText = null;
        boolean viewModelNewBalanceJavaLangObjectNotNull = false;
        // Runs when limit is null, through 0x8000 or 0x40000; newBalance is read and registered
        // under id 3 only on this path. Its non-null flag counts only under 0x40000.
        if ((dirtyFlags & 0x48000L) != 0) {
            ObservableField<String> viewModelNewBalance = null;
            String viewModelNewBalanceGet = null;

            if (viewModel != null) {
                // read viewModel.newBalance
                viewModelNewBalance = viewModel.getNewBalance();
            }
            updateRegistration(3, viewModelNewBalance);

            if (viewModelNewBalance != null) {
                // read viewModel.newBalance.get()
                viewModelNewBalanceGet = viewModelNewBalance.get();
            }
            // With limit null, the message is the wallet description formatted with newBalance.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read @string/wallet_balance_description
                walletBalanceDescriptionText = mboundView8.getResources().getString(R.string.wallet_balance_description, viewModelNewBalanceGet);
            }
            // read viewModel.newBalance.get() != null
            viewModelNewBalanceJavaLangObjectNotNull = (dirtyFlags & 0x40000L) != 0 && viewModelNewBalanceGet != null;
        }
        // transferEnabled was true, so isBusy is needed to finish transferEnabled && !isBusy. It
        // is read again here because the 0xc10 block runs only when isBusy itself or the view
        // model changed.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy();
            }
            updateRegistration(4, viewModelIsBusy);

            if (viewModelIsBusy != null) {
                viewModelIsBusyGet = viewModelIsBusy.get();
            }
            viewModelIsBusyGetNot = !viewModelIsBusyGet;
        }
        // With limit null, the message is the wallet description; otherwise limitText keeps the
        // topup_limit_reached text built above. Example: limit going from null to non-null sets
        // 0x2, which leads to 0x4000, so the limit text is built, the message is shown, and the
        // view gated by 0xc02 appears.
        if ((dirtyFlags & 0xc0bL) != 0) {
            // read viewModel.limit.get() == null ? @string/wallet_balance_description : @string/topup_limit_reached
            if (viewModelLimitJavaLangObjectNull) {
                    limitText = walletBalanceDescriptionText;
            }
        }
        else {
            // No group feeding the message changed, so its text setter below, which uses the same
            // mask, does not run.
            limitText = null;
        }
        boolean transferButtonsEnabled = false;
        float transferButtonsAlpha = 0;
        // Example: transferEnabled true and isBusy true give false, so both transfer views get
        // alpha 0.5 and stop being clickable.
        if ((dirtyFlags & 0xc30L) != 0) {
            // read viewModel.transferEnabled.get() && !viewModel.isBusy.get()
            transferButtonsEnabled = viewModelTransferEnabledGet ? viewModelIsBusyGetNot : false;
            if (transferButtonsEnabled) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            transferButtonsAlpha = transferButtonsEnabled ? 1.0f : 0.5f;
        }
        boolean limitMessageVisible = false;
        // The message is visible when limit is non-null, or when limit is null and newBalance is
        // non-null.
        if ((dirtyFlags & 0xc0aL) != 0) {
            // read viewModel.limit.get() != null || viewModel.newBalance.get() != null
            limitMessageVisible = viewModelLimitJavaLangObjectNotNull || viewModelNewBalanceJavaLangObjectNotNull;
        }

        // While busy, the amount field and suggestion buttons are disabled and the progress bar's
        // visibility follows isBusy.
        if ((dirtyFlags & 0xc10L) != 0) {

                this.amount.setEnabled(viewModelIsBusyGetNot);
                BindingUtils.invisibleUnless(this.mboundView1, viewModelIsBusyGet);
                this.suggestedAmount1.setEnabled(viewModelIsBusyGetNot);
                this.suggestedAmount2.setEnabled(viewModelIsBusyGetNot);
                this.suggestedAmount3.setEnabled(viewModelIsBusyGetNot);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                TextViewBindingAdapter.setText(this.amount, viewModelAmountGet);
        }
        // 0x800 comes only from invalidateAll, so the watcher and click listeners are installed on
        // the first pass and after each invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the inverse-binding listener is supplied; the before, on and after text-change
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.amount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
            this.suggestedAmount1.setOnClickListener(mCallback7);
            this.suggestedAmount2.setOnClickListener(mCallback8);
            this.suggestedAmount3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                BindingUtils.goneUnless(this.mboundView10, viewModelShouldShowIdVerifyGet);
                BindingUtils.goneUnless(this.mboundView9, viewModelShouldShowIdVerifyGet);
        }
        // 0xc02 lies inside 0xc0a, so the limit flag used here was computed in this same pass.
        if ((dirtyFlags & 0xc02L) != 0) {

                BindingUtils.goneUnless(this.mboundView11, viewModelLimitJavaLangObjectNotNull);
        }
        if ((dirtyFlags & 0xc30L) != 0) {

                // setAlpha exists from API level 11, while the clickable state is set on every
                // level.
                if (getBuildSdkInt() >= 11) {
                    this.mboundView12.setAlpha(transferButtonsAlpha);
                    this.mboundView14.setAlpha(transferButtonsAlpha);
                }
                this.mboundView12.setClickable(transferButtonsEnabled);
                this.mboundView14.setClickable(transferButtonsEnabled);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                BindingUtils.goneUnless(this.mboundView13, viewModelWebTopUpEnabledGet);
                BindingUtils.goneUnless(this.mboundView14, viewModelWebTopUpEnabledGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                BindingUtils.setTextFromHtml(this.mboundView2, currentBalanceText);
        }
        // The amount input's prefix is the currency symbol, or null when no currency is set.
        if ((dirtyFlags & 0xc01L) != 0) {

                this.mboundView3.setPrefixText(viewModelCurrencySymbol);
        }
        // Visibility and text use different masks: the text (0xc0b) is also refreshed on a
        // currency change, and the visibility (0xc0a) is not.
        if ((dirtyFlags & 0xc0aL) != 0) {

                BindingUtils.goneUnless(this.mboundView8, limitMessageVisible);
        }
        if ((dirtyFlags & 0xc0bL) != 0) {

                BindingUtils.setTextFromHtml(this.mboundView8, limitText);
        }
        // The three suggestion texts are applied together under the same mask that computed them.
        if ((dirtyFlags & 0xe01L) != 0) {

                TextViewBindingAdapter.setText(this.suggestedAmount1, suggestedAmount1Text);
                TextViewBindingAdapter.setText(this.suggestedAmount2, suggestedAmount2Text);
                TextViewBindingAdapter.setText(this.suggestedAmount3, suggestedAmount3Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 3 come from the OnClickListener constructors. mViewModel is read at
        // click time, and clicks are ignored while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.daltelor.muchbetter.domain.topup.TopUpViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setAmountFromSuggested(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.daltelor.muchbetter.domain.topup.TopUpViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setAmountFromSuggested(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.daltelor.muchbetter.domain.topup.TopUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setAmountFromSuggested(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the pending-transactions screen in step with a PendingTransactionsViewModel. The
 * constructor maps the inflated views, and setModel or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step,
 * recomputes only the values those bits touch, and pushes them into the indicator, balance text,
 * buttons, labels, progress bar and overlay. Busy state, the transaction list and the transaction
 * at the current position are read straight from the model on each pass. Extra bits 0x2000 and
 * 0x4000, set only on the local copy, choose which of the two balance strings is built.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Binds PendingTransactionsViewModel to the pending transactions layout. Each bit of mDirtyFlags
 * marks one changed input. 0x1 to 0x40 are the seven observable slots, in onFieldChange order.
 * 0x80 is the model itself and 0x100 is a full refresh, so 0x1ff means any input changed. The
 * view model keeps Compose state, read here without registering the slots: the activity calls
 * invalidateAll on every state write.
 */
public class ActivityPendingTransactionsBindingImpl extends ActivityPendingTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; the number is the slot each one takes
        // in the bindings array, so slots 11 to 14 hold the toolbar, header, view pager and button
        // row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.buttons, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView balanceView;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton confirmButton;
    @NonNull
    private final android.widget.TextView insufficientBalanceView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton topUpButton;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton continueButton;
    @NonNull
    private final android.widget.TextView topUpLabel;
    @NonNull
    private final android.widget.TextView acceptLabel;

    public ActivityPendingTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 10 are the views with expressions, and
        // 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPendingTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the seven cases in onFieldChange; the
        // casts depend on the slot numbers given to each view when the layout was mapped.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.daltelor.muchbetter.view.Overlay) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clearing the tag that mapBindings used to find the view frees it for other uses; the
        // same is done for every bound view below.
        this.indicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[1];
        this.balanceView.setTag(null);
        this.confirmButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10];
        this.confirmButton.setTag(null);
        this.insufficientBalanceView = (android.widget.TextView) bindings[2];
        this.insufficientBalanceView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.topUpButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.topUpButton.setTag(null);
        this.continueButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7];
        this.continueButton.setTag(null);
        this.topUpLabel = (android.widget.TextView) bindings[8];
        this.topUpLabel.setTag(null);
        this.acceptLabel = (android.widget.TextView) bindings[9];
        this.acceptLabel.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; without it the
        // views would keep their layout defaults until the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 alone lies inside every mask tested in
                // executeBindings, so it forces a full recompute.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored, and false tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 lies inside every mask in executeBindings, so a new model, or null, recomputes
            // all values.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that the model property changed, then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId n maps to dirty bit 1 << n, for example 3 to 0x8; an id outside 0 to 6
        // dirties nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelGamingBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTransactionCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelCurrentBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsBusy1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelHasSufficientBalance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelIsGamingMerchant((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; any other property id
        // returns false and causes no rebind. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGamingBalance(androidx.databinding.ObservableField<java.lang.String> ModelGamingBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionCount(androidx.databinding.ObservableInt ModelTransactionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentBalance(androidx.databinding.ObservableField<java.lang.String> ModelCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBusy1(androidx.databinding.ObservableBoolean ModelIsBusy1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasSufficientBalance(androidx.databinding.ObservableBoolean ModelHasSufficientBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsGamingMerchant(androidx.databinding.ObservableBoolean ModelIsGamingMerchant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel model = mModel;
        boolean isBusyModelIsBusy = false;
        boolean hasMultipleTransactions = false;
        boolean modelIsBusyGet = false;
        boolean modelIsNotBusy = false;
        boolean modelHasSufficientBalanceGet = false;
        boolean modelHasInsufficientBalance = false;
        java.lang.String topUpLabelText = null;
        java.lang.String acceptLabelText = null;
        boolean modelIsGamingMerchantGet = false;
        boolean modelIsNotGamingMerchant = false;
        java.lang.String gamingBalanceText = null;
        java.lang.String currentBalanceText = null;
        java.lang.String balanceText = null;
        // 0x1ff covers the seven slots, the model bit and the full-refresh bit, so a pass with
        // none of them set computes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the refresh bit, the model bit and slot 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read model.isBusy()
                    androidx.compose.runtime.MutableState<java.lang.Boolean> modelIsBusy = null;
                    if (model != null) {
                        modelIsBusy = model.isBusy();
                    }
                    // read !(model != null ? model.isBusy().get() : false)
                    isBusyModelIsBusy = !(modelIsBusy != null ? modelIsBusy.getValue() : false);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read model.getTransactionCount()
                    java.util.List<com.daltelor.muchbetter.domain.wallet.transactions.PendingTransaction> modelTransactionCount = null;
                    if (model != null) {
                        modelTransactionCount = model.getTransactions();
                    }
                    // read model.getTransactionCount().get() > 1
                    hasMultipleTransactions = (modelTransactionCount != null ? modelTransactionCount.size() : 0) > 1;
            }
            // 0x190 is the refresh bit, the model bit and slot 4; this second read of the busy
            // state drives the buttons, progress bar and overlay.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read model.isBusy()
                    androidx.compose.runtime.MutableState<java.lang.Boolean> modelIsBusy1 = null;
                    if (model != null) {
                        modelIsBusy1 = model.isBusy();
                    }
                    if (modelIsBusy1 != null) {
                        // read model.isBusy().get()
                        modelIsBusyGet = modelIsBusy1.getValue();
                    }
                    modelIsNotBusy = !modelIsBusyGet;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read model.getHasSufficientBalance()
                    com.daltelor.muchbetter.domain.wallet.transactions.PendingTransaction modelHasSufficientBalance = null;
                    if (model != null) {
                        // Picks the transaction at the current position, or null when that
                        // position is outside the list; the position value is unboxed to an int
                        // here.
                        modelHasSufficientBalance = kotlin.collections.CollectionsKt.getOrNull(model.getTransactions(), model.getCurrentTransactionPos().getValue());
                    }
                    if (modelHasSufficientBalance != null) {
                        // read model.getHasSufficientBalance().get()
                        modelHasSufficientBalanceGet = !modelHasSufficientBalance.isInsufficientBalance();
                    }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(modelHasSufficientBalanceGet) {
                            // These bits are ORed into the local copy only and never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                    // read model.getHasSufficientBalance().get() ? @string/pending_transaction_accept : @string/continue_button
                    acceptLabelText = this.acceptLabel.getResources().getString(modelHasSufficientBalanceGet ? R.string.pending_transaction_accept : R.string.continue_button);
                    // read model.getHasSufficientBalance().get() ? @string/pending_transaction_accept : @string/pending_transaction_topup
                    topUpLabelText = this.topUpLabel.getResources().getString(modelHasSufficientBalanceGet ? R.string.pending_transaction_accept : R.string.pending_transaction_topup);
                    modelHasInsufficientBalance = !modelHasSufficientBalanceGet;
            }
            // 0x1ca is the refresh bit, the model bit and slots 1, 3 and 6, since the balance text
            // depends on the merchant type and on both balances.
            if ((dirtyFlags & 0x1caL) != 0) {

                    // read model.isGamingMerchant()
                    com.daltelor.muchbetter.domain.wallet.transactions.PendingTransaction modelIsGamingMerchant = null;
                    if (model != null) {
                        modelIsGamingMerchant = kotlin.collections.CollectionsKt.getOrNull(model.getTransactions(), model.getCurrentTransactionPos().getValue());
                    }
                    if (modelIsGamingMerchant != null) {
                        // read model.isGamingMerchant().get()
                        modelIsGamingMerchantGet = modelIsGamingMerchant.isGamingMerchant();
                    }
                // Exactly one of 0x4000 and 0x2000 is set, so only the balance string that will be
                // shown gets built below.
                if ((dirtyFlags & 0x1caL) != 0) {
                    if(modelIsGamingMerchantGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1c0 leaves out slots 1 and 3, so a balance change alone does not recompute
                // label visibility.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        modelIsNotGamingMerchant = !modelIsGamingMerchantGet;
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read model.getGamingBalance()
                java.lang.String modelGamingBalance = null;
                if (model != null) {
                    // Formats the cached gaming balance with the cache's currency name, passing 2
                    // as the last argument; a null model leaves the text null.
                    modelGamingBalance = com.daltelor.muchbetter.util.Formatter.getFormattedAmount(model.getCache().getCurrency().name(), model.getCache().getGamingBalance(), 2);
                }
                // read @string/gaming_balance_amount with model.getGamingBalance().get()
                gamingBalanceText = this.balanceView.getResources().getString(R.string.gaming_balance_amount, modelGamingBalance);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read model.getCurrentBalance()
                androidx.compose.runtime.MutableState<java.lang.String> modelCurrentBalance = null;
                if (model != null) {
                    modelCurrentBalance = model.getFormattedBalance();
                }
                // read @string/current_balance with model.getCurrentBalance().get()
                currentBalanceText = this.balanceView.getResources().getString(R.string.current_balance, modelCurrentBalance != null ? modelCurrentBalance.getValue() : null);
        }
        // Example: after invalidateAll with a gaming-merchant transaction, bit 0x4000 was set, so
        // only gamingBalanceText was built and it is chosen here.
        if ((dirtyFlags & 0x1caL) != 0) {

                // read model.isGamingMerchant().get() ? gamingBalanceText : currentBalanceText
                balanceText = modelIsGamingMerchantGet ? gamingBalanceText : currentBalanceText;
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Clickable only while not busy, because the value is the inverse of the busy state.
            this.indicator.setClickable(isBusyModelIsBusy);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.indicator, hasMultipleTransactions);
        }
        if ((dirtyFlags & 0x1caL) != 0) {

            // The chosen string goes through setTextFromHtml, so the string resources may carry
            // markup.
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.balanceView, balanceText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // While busy, the three action buttons are disabled and the busy flag goes to the
            // progress bar and overlay helpers.
            this.confirmButton.setEnabled(modelIsNotBusy);
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progressBar, modelIsBusyGet);
            this.topUpButton.setEnabled(modelIsNotBusy);
            this.continueButton.setEnabled(modelIsNotBusy);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.overlay, modelIsBusyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.insufficientBalanceView, modelHasInsufficientBalance);
            // The top-up and continue buttons receive opposite flags, so their visibility switches
            // with the current transaction's balance state.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.topUpButton, modelHasInsufficientBalance);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.continueButton, modelHasSufficientBalanceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topUpLabel, topUpLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptLabel, acceptLabelText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The two labels receive opposite merchant flags, and a missing current transaction
            // counts as not a gaming merchant.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.topUpLabel, modelIsNotGamingMerchant);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.acceptLabel, modelIsGamingMerchantGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

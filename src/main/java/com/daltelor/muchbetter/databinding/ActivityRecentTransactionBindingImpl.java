/*
 * Binds a RecentTransactionViewModel to the recent-transaction screen's views. The model's strings
 * fill the text views, and its hasFee, hasFx and hasMessage flags switch view groups between
 * VISIBLE and GONE. Its observable isBusy flag sets the visibility of one inner RelativeLayout.
 * Changes are kept as bits in mDirtyFlags: setModel sets 0x2, a change of isBusy sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each of these asks for a rebind, and executeBindings
 * later takes and clears the bits under the object lock and updates only the views those bits
 * cover.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityRecentTransactionBindingImpl extends ActivityRecentTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 21 of the bindings array, for views found by their id;
        // slots 0 to 13 hold the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.topContainer, 15);
        sViewsWithIds.put(R.id.transactionDetails, 16);
        sViewsWithIds.put(R.id.ratesAndFees, 17);
        sViewsWithIds.put(R.id.wrong_transaction, 18);
        sViewsWithIds.put(R.id.footer, 19);
        sViewsWithIds.put(R.id.map, 20);
        sViewsWithIds.put(R.id.location_placeholder, 21);
    }
    /**
     * Slots 0 and 13 are bound views that the base class constructor does not take, so this class
     * keeps them itself; mboundView13 is the view whose visibility follows isBusy.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;

    public ActivityRecentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, so every index from 0 to 21 used below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRecentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots: only slot 0 is used, for model.isBusy. The
        // remaining arguments pick views out of the bindings array by slot, in the order of the
        // base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Only the views at slots 0 to 13 have their tags cleared after mapping; the id-mapped
        // views at slots 14 to 21 are left as they are.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.divider.setTag(null);
        this.exchangeRateViewGroup.setTag(null);
        this.feeViewGroup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.message.setTag(null);
        this.time.setTag(null);
        this.transactionAmountViewGroup.setTag(null);
        this.txnAmount.setTag(null);
        this.txnConversion.setTag(null);
        this.txnFee.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before setModel
        // is called. With no model, every text is set to null and every flag-driven view,
        // mboundView13 included, goes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone passes both the 0x6 and 0x7 checks in
                // executeBindings, so it already rebinds everything the 0x1 and 0x2 bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id changes nothing and returns false, so the
        // caller can tell it was not handled.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel Model) {
        // The 0x2 bit makes the next executeBindings reread every model value and register the new
        // model's isBusy in place of the old one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot yields false and no
                // rebind.
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, so the next pass refreshes just the busy
        // view, and the true result lets the base class schedule that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAmount = null;
        java.lang.String modelFeeAmount = null;
        // Reads mModel once, so every value below comes from the same model even if setModel runs
        // in the meantime.
        com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel model = mModel;
        boolean modelHasFee = false;
        java.lang.String modelFxRateGetContextTo = null;
        java.lang.String modelTxnAmount = null;
        int modelIsBusyVisibility = 0;
        java.lang.String modelTransactionTime = null;
        com.daltelor.muchbetter.api.wallet.model.Transaction modelTransaction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHasMessage = false;
        java.lang.String modelTransactionDescription = null;
        java.lang.String modelTransactionReference = null;
        java.lang.String modelDate = null;
        androidx.databinding.ObservableBoolean ModelIsBusy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHasFx = false;
        boolean modelHasFeeModelHasFx = false;
        int messageVISIBLEMessageGONE = 0;
        int exchangeRateViewGroupVISIBLEExchangeRateViewGroupGONE = 0;
        int dividerVISIBLEDividerGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBusy = false;
        int feeViewGroupVISIBLEFeeViewGroupGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Model values are reread only when the model was replaced (0x2) or everything was
            // invalidated (0x4); an isBusy change alone (0x1) skips this block. With a null model,
            // every local keeps its default of null or false.
            if ((dirtyFlags & 0x6L) != 0) {

                // All eleven reads need a non-null model; fxRate is the only one that needs a
                // Context, which is taken from the root view.
                if (model != null) {
                    // read model.amount
                    modelAmount = model.amount();
                    // read model.feeAmount
                    modelFeeAmount = model.feeAmount();
                    // read model.transaction
                    modelTransaction = model.getTransaction();
                    // read model.time
                    modelTransactionTime = model.time();
                    // read model.fxRate(getRoot().getContext())
                    modelFxRateGetContextTo = model.fxRate(getRoot().getContext());
                    // read model.hasFee
                    modelHasFee = model.hasFee();
                    // read model.hasMessage
                    androidxDatabindingViewDataBindingSafeUnboxModelHasMessage = model.hasMessage();
                    // read model.hasFx
                    androidxDatabindingViewDataBindingSafeUnboxModelHasFx = model.hasFx();
                    // read model.description
                    modelTransactionDescription = model.description();
                    // read model.txnAmount
                    modelTxnAmount = model.txnAmount();
                    // read model.date
                    modelDate = model.date();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelHasFee) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHasMessage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHasFx) {
                            dirtyFlags |= 0x1010L;
                    }
                    else {
                            dirtyFlags |= 0x808L;
                    }
                }


                // The reference comes from the transaction object rather than from the model
                // itself, and it is what the message view shows below; a null transaction leaves
                // it null.
                if (modelTransaction != null) {
                    // read model.transaction.reference
                    modelTransactionReference = modelTransaction.getReference();
                }


                // read model.hasFee ? VISIBLE : GONE
                feeViewGroupVISIBLEFeeViewGroupGONE = modelHasFee ? View.VISIBLE : View.GONE;
                // read model.hasMessage ? VISIBLE : GONE
                messageVISIBLEMessageGONE = androidxDatabindingViewDataBindingSafeUnboxModelHasMessage ? View.VISIBLE : View.GONE;
                // read model.hasFx ? VISIBLE : GONE
                exchangeRateViewGroupVISIBLEExchangeRateViewGroupGONE = androidxDatabindingViewDataBindingSafeUnboxModelHasFx ? View.VISIBLE : View.GONE;
            }
            // isBusy is read and registered on every pass with any of the 0x7 bits, so the
            // observer follows the current model; a null model registers null in slot 0, which
            // drops any earlier observer.
            if (model != null) {
                // read model.isBusy
                ModelIsBusy = model.isBusy();
            }
            updateRegistration(0, ModelIsBusy);


            // A null ObservableBoolean leaves busy false, so the busy view ends up GONE.
            if (ModelIsBusy != null) {
                // read model.isBusy.get()
                androidxDatabindingViewDataBindingSafeUnboxModelIsBusy = ModelIsBusy.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsBusy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read model.isBusy.get() ? VISIBLE : GONE
            modelIsBusyVisibility = androidxDatabindingViewDataBindingSafeUnboxModelIsBusy ? View.VISIBLE : View.GONE;
        }
        // The divider shows when at least one of the fee or exchange-rate groups shows: hasFee
        // false with hasFx true gives VISIBLE, and both false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.hasFee || model.hasFx
            modelHasFeeModelHasFx = modelHasFee || androidxDatabindingViewDataBindingSafeUnboxModelHasFx;
            if(modelHasFeeModelHasFx) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            dividerVISIBLEDividerGONE = modelHasFeeModelHasFx ? View.VISIBLE : View.GONE;
        }
        // Texts and the flag-driven visibilities are applied together, only when the model changed
        // or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelTransactionDescription);
            this.divider.setVisibility(dividerVISIBLEDividerGONE);
            this.exchangeRateViewGroup.setVisibility(exchangeRateViewGroupVISIBLEExchangeRateViewGroupGONE);
            this.feeViewGroup.setVisibility(feeViewGroupVISIBLEFeeViewGroupGONE);
            // The message view takes the transaction reference as its text, but its visibility
            // comes from hasMessage, not from whether the reference is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, modelTransactionReference);
            this.message.setVisibility(messageVISIBLEMessageGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTransactionTime);
            // The transaction amount group shares the exchange-rate visibility, so the two appear
            // together only when hasFx is true.
            this.transactionAmountViewGroup.setVisibility(exchangeRateViewGroupVISIBLEExchangeRateViewGroupGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnAmount, modelTxnAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnConversion, modelFxRateGetContextTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnFee, modelFeeAmount);
        }
        // Any of 0x1, 0x2 or 0x4 reaches this line, so the busy view updates on isBusy changes,
        // model changes and full invalidation; isBusy set to true with a model present makes it
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView13.setVisibility(modelIsBusyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isBusy
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the pending-transaction screen from a Transaction and a promo message. The amount text
 * comes from Formatter using the transaction's currency and amount, destination goes into from,
 * reference into message, and the logo URL into merchantLogo through imageUrl. The message, the
 * text view at slot 5, the logo and the promo text pass a presence check to goneUnless. Two extra
 * flags, 0x8 and 0x10, exist only inside executeBindings: they record whether the reference is
 * non-null, so its length is read only when it exists.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPendingTransactionBindingImpl extends FragmentPendingTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view from bindings[5] with no text binding; only its visibility is set, and it always
     * matches message.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPendingTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, all found through view tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPendingTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: amount 1, from 4, merchantLogo 2, message 6,
        // promotionalCredit 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.amount.setTag(null);
        this.from.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.merchantLogo.setTag(null);
        this.message.setTag(null);
        this.promotionalCredit.setTag(null);
        setRootTag(root);
        // Starts the first pass with every view marked for refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so both the transaction views and the promo
                // views are rewritten.
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 23 match the setters' notifyPropertyChanged calls. Other ids return false.
        if (19 == variableId) {
            setPromoMessage((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setTransaction((com.daltelor.muchbetter.api.wallet.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoMessage(@Nullable java.lang.String PromoMessage) {
        this.mPromoMessage = PromoMessage;
        synchronized(this) {
            // 0x1 falls only under mask 0x5, the promo text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.daltelor.muchbetter.api.wallet.model.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // 0x2 falls only under mask 0x6, the transaction views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoMessage = mPromoMessage;
        com.daltelor.muchbetter.api.wallet.model.Transaction transaction = mTransaction;
        java.lang.String reference = null;
        java.lang.String formattedAmount = null;
        java.math.BigDecimal transactionAmount = null;
        java.lang.String destination = null;
        boolean transactionReferenceNonnull = false;
        boolean transactionReferenceLengthInt0 = false;
        boolean transactionReferenceNonnullTransactionReferenceLengthInt0False = false;
        java.lang.String transactionCurrency = null;
        java.lang.String merchantLogo = null;
        boolean merchantLogoNonnull = false;

        // read promoMessage != null
        boolean promoMessageNonnull = (dirtyFlags & 0x5L) != 0 && promoMessage != null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null transaction leaves every read at null, so Formatter receives a null
                // currency and amount, and the reference and logo checks give false.
                if (transaction != null) {
                    // read transaction.reference
                    reference = transaction.getReference();
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.merchantLogo
                    merchantLogo = transaction.getMerchantLogo();
                    // read transaction.destination
                    destination = transaction.getDestination();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }


                // read transaction.reference != null
                transactionReferenceNonnull = (reference) != (null);
                // read transaction.merchantLogo != null
                merchantLogoNonnull = (merchantLogo) != (null);
                formattedAmount = com.daltelor.muchbetter.util.Formatter.getFormattedAmount(transactionCurrency, transactionAmount, 2);
            // The 0x10 or 0x8 bit is written to the local copy only and never stored back. It
            // chooses which branch of the reference check below runs.
            if((dirtyFlags & 0x6L) != 0) {
                if(transactionReferenceNonnull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // read transaction.reference.length() > 0
            transactionReferenceLengthInt0 = (reference != null ? reference.length() : 0) > 0;
        }
        // Example: reference "R12" sets 0x10, and length 3 > 0 gives true. Reference "" sets 0x10,
        // and length 0 gives false. A null reference sets 0x8, the length read is skipped, and the
        // result is false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read transaction.reference != null ? transaction.reference.length() > 0 : false
            transactionReferenceNonnullTransactionReferenceLengthInt0False = transactionReferenceNonnull ? transactionReferenceLengthInt0 : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, formattedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, destination);
            // The slot-5 text view and message get the same value, so they are shown or hidden
            // together.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView5, transactionReferenceNonnullTransactionReferenceLengthInt0False);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.merchantLogo, merchantLogoNonnull);
            // imageUrl receives the URL even when it is null, on the same pass that passes false
            // to goneUnless for the logo.
            com.daltelor.muchbetter.util.BindingUtils.imageUrl(this.merchantLogo, merchantLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, reference);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.message, transactionReferenceNonnullTransactionReferenceLengthInt0False);
        }
        // The promo text and its visibility update together, whenever the promo message changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionalCredit, promoMessage);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.promotionalCredit, promoMessageNonnull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoMessage
        flag 1 (0x2L): transaction
        flag 2 (0x4L): null
        flag 3 (0x8L): transaction.reference != null ? ... : false (false branch)
        flag 4 (0x10L): transaction.reference != null ? ... : false (true branch)
    flag mapping end*/
}

/*
 * Binds a WithdrawViewModel to the withdraw screen. It fills the amount field, the current-balance
 * and bottom texts and the currency prefix, picks which of two containers is shown, and enables or
 * disables the action button. Setting the model or calling invalidateAll sets bits in mDirtyFlags
 * and asks for a rebind. Each observable the model exposes is registered under a local field id
 * from 0 to 6, and that observable's change callback sets the matching bit. executeBindings takes
 * and clears those bits, reads only the model values the bits need, adds derived bits in a local
 * copy to choose between branches, and then writes only the affected views. Text typed into the
 * amount field flows back into model.amount through an inverse listener.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Keeps the remaining indexed views as private fields, while the amount field and the toolbar are
 * handed to the superclass constructor.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its view id and stored at slot 8 of the nine-slot bindings
        // array, and mapBindings fills the other slots from the layout's views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // dirty flags, see the flag mapping at the end of the file
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: indices 0 to 7 for the indexed views and 8 for the toolbar.
        // Slot 5 is the amount field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of seven is one local field id for each model observable that executeBindings
        // registers, from 0 for isBusy to 6 for hasPositiveBalance.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // The tags are cleared once mapBindings has collected the views into the bindings array.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100, so the first pass runs every block,
        // including the one that attaches the amount text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so this refreshes
                // every view. It is also the only bit that attaches the amount text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidation, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is the model, and any other id is reported back as not handled.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every mask of executeBindings, so a new model (or null) makes the
            // next pass reread and re-register all of its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. For example,
        // a change to the observable registered at 2 (balance) lands in onChangeModelBalance and
        // sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCurrency((androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency>) object, fieldId);
            case 5 :
                return onChangeModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelHasPositiveBalance((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and schedules nothing, and the
        // same rule holds in each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsValid(androidx.databinding.ObservableBoolean ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBalance(androidx.databinding.ObservableField<java.lang.String> ModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewBalance(androidx.databinding.ObservableField<java.lang.String> ModelNewBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrency(androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency> ModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.databinding.ObservableField<java.lang.String> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasPositiveBalance(androidx.databinding.ObservableBoolean ModelHasPositiveBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBalance = null;
        com.daltelor.muchbetter.model.Currency modelCurrency = null;
        boolean modelHasPositiveBalanceInverse = false;
        java.lang.String resourcesGetStringModelBalance = null;
        java.lang.String resourcesGetStringModelNewBalance = null;
        java.lang.String modelAmountGet = null;
        com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelBalance1 = null;
        androidx.databinding.ObservableBoolean modelIsBusy1 = null;
        boolean modelIsBusy = false;
        boolean modelIsBusyInverse = false;
        boolean modelHasPositiveBalance = false;
        boolean modelIsValid = false;
        java.lang.String modelNewBalance = null;
        boolean modelNewBalanceNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelNewBalance1 = null;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency> modelCurrency1 = null;
        java.lang.String resourcesGetStringModelBalanceExceeded = null;
        java.lang.String modelDidExceedBalanceMessage = null;
        java.lang.String resourcesGetStringModelNewBalanceModelDidExceedBalanceModelBalanceEmpty = null;
        java.lang.String modelCurrencySymbol = null;
        androidx.databinding.ObservableField<java.lang.String> modelAmount = null;
        androidx.databinding.ObservableBoolean modelHasPositiveBalance1 = null;
        boolean modelDidExceedBalance = false;
        boolean modelIsBusyModelIsValid = false;
        androidx.databinding.ObservableBoolean modelIsValid1 = null;

        // Mask 0x1ff covers the stored bits 0 to 8. The derived bits 9 to 14 are only ever set in
        // this local copy, to steer the rest of this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x183 combines invalidation, model, isValid and isBusy, the inputs that decide
            // the button state.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (model != null) {
                        // read model.isBusy
                        modelIsBusy1 = model.isBusy();
                    }
                    // Ties isBusy to local field id 0 so its changes reach onChangeModelIsBusy.
                    // With no model, null is passed here.
                    updateRegistration(0, modelIsBusy1);


                    if (modelIsBusy1 != null) {
                        // read model.isBusy.get()
                        modelIsBusy = modelIsBusy1.get();
                    }


                    // read !model.isBusy.get()
                    modelIsBusyInverse = !modelIsBusy;
                if((dirtyFlags & 0x183L) != 0) {
                    // Records not-busy as bit 0x400 and busy as bit 0x200, so isValid is read
                    // further down only when the screen is not busy.
                    if(modelIsBusyInverse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // Mask 0x184 combines invalidation, model and balance, and the result feeds the
            // current_balance text.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (model != null) {
                        // read model.balance
                        modelBalance1 = model.getBalance();
                    }
                    updateRegistration(2, modelBalance1);


                    if (modelBalance1 != null) {
                        // read model.balance.get()
                        modelBalance = modelBalance1.get();
                    }


                    // read resources.getString(R.string.current_balance, model.balance.get())
                    resourcesGetStringModelBalance = mboundView3.getResources().getString(R.string.current_balance, modelBalance);
            }


            // Mask 0x18c also contains the balance bit 0x4, because the bottom text may carry a
            // message built from the balance.
            if ((dirtyFlags & 0x18cL) != 0) {


                    if (model != null) {
                        // read model.newBalance
                        modelNewBalance1 = model.getNewBalance();
                    }
                    updateRegistration(3, modelNewBalance1);


                    if (modelNewBalance1 != null) {
                        // read model.newBalance.get()
                        modelNewBalance = modelNewBalance1.get();
                    }


                    // read (model.newBalance.get()) != (null)
                    modelNewBalanceNotNull = (modelNewBalance) != (null);
                if((dirtyFlags & 0x18cL) != 0) {
                    // A null newBalance sets 0x800, which leads to the didExceedBalance check. A
                    // non-null one sets 0x1000 so the description text is formatted.
                    if(modelNewBalanceNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            if ((dirtyFlags & 0x190L) != 0) {


                    if (model != null) {
                        // read model.currency
                        modelCurrency1 = model.getCurrency();
                    }
                    updateRegistration(4, modelCurrency1);


                    if (modelCurrency1 != null) {
                        // read model.currency.get()
                        modelCurrency = modelCurrency1.get();
                    }


                    // modelCurrencySymbol stays null when the model, the currency field or its
                    // value is null.
                    if (modelCurrency != null) {
                        // read model.currency.get().symbol
                        modelCurrencySymbol = modelCurrency.getSymbol();
                    }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (model != null) {
                        // read model.amount
                        modelAmount = model.getAmount();
                    }
                    updateRegistration(5, modelAmount);


                    if (modelAmount != null) {
                        // read model.amount.get()
                        modelAmountGet = modelAmount.get();
                    }
            }


            // The inverse is computed along with the value so the two containers below get
            // opposite visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (model != null) {
                        // read model.hasPositiveBalance
                        modelHasPositiveBalance1 = model.getHasPositiveBalance();
                    }
                    updateRegistration(6, modelHasPositiveBalance1);


                    if (modelHasPositiveBalance1 != null) {
                        // read model.hasPositiveBalance.get()
                        modelHasPositiveBalance = modelHasPositiveBalance1.get();
                    }


                    // read !model.hasPositiveBalance.get()
                    modelHasPositiveBalanceInverse = !modelHasPositiveBalance;
            }
        }
        // batch finished


        if ((dirtyFlags & 0xc00L) != 0) {


            // Only reached when the screen is not busy. While busy, the button is disabled
            // whatever isValid holds, so isValid is neither read nor registered in that pass.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (model != null) {
                        // read model.isValid
                        modelIsValid1 = model.isValid();
                    }
                    updateRegistration(1, modelIsValid1);


                    if (modelIsValid1 != null) {
                        // read model.isValid.get()
                        modelIsValid = modelIsValid1.get();
                    }
            }


            if ((dirtyFlags & 0x800L) != 0) {

                    // With no model, modelDidExceedBalance stays false and the empty-string branch
                    // is taken.
                    if (model != null) {
                        // read model.didExceedBalance()
                        modelDidExceedBalance = model.didExceedBalance();
                    }
                if((dirtyFlags & 0x800L) != 0) {
                    // When the balance is exceeded, bit 0x4000 asks for the balance-based message,
                    // and otherwise bit 0x2000 leaves the empty string.
                    if(modelDidExceedBalance) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Runs only when newBalance is non-null (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {

                // read resources.getString(R.string.wallet_balance_description, model.newBalance.get())
                resourcesGetStringModelNewBalance = mboundView6.getResources().getString(R.string.wallet_balance_description, modelNewBalance);
        }
        // For example, isBusy false with isValid true gives true and enables the button, while
        // isBusy true gives false without looking at isValid.
        if ((dirtyFlags & 0x183L) != 0) {

                // read !model.isBusy.get() ? model.isValid.get() : false
                modelIsBusyModelIsValid = modelIsBusyInverse ? modelIsValid : false;
        }
        // The balance block above runs only when bit 0x4, 0x80 or 0x100 is set. A change to
        // newBalance alone (0x8) can reach here without it, so balance is read and registered
        // again before formatting the message.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (model != null) {
                    // read model.balance
                    modelBalance1 = model.getBalance();
                }
                updateRegistration(2, modelBalance1);


                if (modelBalance1 != null) {
                    // read model.balance.get()
                    modelBalance = modelBalance1.get();
                }

                // read resources.getString(R.string.withdraw_balance_exceeded, model.balance.get())
                resourcesGetStringModelBalanceExceeded = mboundView6.getResources().getString(R.string.withdraw_balance_exceeded, modelBalance);
        }
        // Falls back to the empty string resource, so the bottom text is cleared rather than left
        // stale when nothing applies.
        if ((dirtyFlags & 0x800L) != 0) {


                // read model.didExceedBalance() ? resources.getString(R.string.withdraw_balance_exceeded, model.balance.get()) : resources.getString(R.string.empty)
                modelDidExceedBalanceMessage = modelDidExceedBalance ? resourcesGetStringModelBalanceExceeded : mboundView6.getResources().getString(R.string.empty);
        }
        // For example, a newBalance of "50.00" yields wallet_balance_description formatted with
        // it. A null newBalance with the balance exceeded yields withdraw_balance_exceeded with
        // the current balance, and any other case yields the empty string.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read (model.newBalance.get()) != (null) ? resources.getString(R.string.wallet_balance_description, model.newBalance.get()) : (model.didExceedBalance() ? resources.getString(R.string.withdraw_balance_exceeded, model.balance.get()) : resources.getString(R.string.empty))
                resourcesGetStringModelNewBalanceModelDidExceedBalanceModelBalanceEmpty = modelNewBalanceNotNull ? resourcesGetStringModelNewBalance : modelDidExceedBalanceMessage;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs for an amount change, a new model or invalidation. A null model leaves
            // modelAmountGet null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, modelAmountGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a 0x100 pass (construction or invalidateAll), so changing the model
            // keeps the same watcher. Its after-change hook is amountandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The two containers receive opposite flags, so exactly one of them is passed true.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, modelHasPositiveBalanceInverse);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView2, modelHasPositiveBalance);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.mboundView3, resourcesGetStringModelBalance);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null symbol is passed when no currency is set.
            this.mboundView4.setPrefixText(modelCurrencySymbol);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.mboundView6, resourcesGetStringModelNewBalanceModelDidExceedBalanceModelBalanceEmpty);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Uses the busy/valid result computed above, which defaults to false when there is no
            // model.
            this.mboundView7.setEnabled(modelIsBusyModelIsValid);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the amount field's text into model.amount. That write fires the amount
        // observable, which sets bit 0x20 and schedules setting the field's text from the model
        // again.
        @Override
        public void onChange() {
            // Inverse of model.amount.get()
            //         is model.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            // model
            com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel model = mModel;
            // model.amount
            androidx.databinding.ObservableField<java.lang.String> modelAmount = null;
            // model.amount != null
            boolean modelAmountJavaLangObjectNull = false;



            // model != null
            modelAmountJavaLangObjectNull = (model) != (null);
            // The same flag first holds model != null and is then reused for model.amount != null,
            // so nothing is written when either is missing.
            if (modelAmountJavaLangObjectNull) {


                modelAmount = model.getAmount();

                modelAmountJavaLangObjectNull = (modelAmount) != (null);
                if (modelAmountJavaLangObjectNull) {




                    modelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): model.isBusy
//   flag 1 (0x2L): model.isValid
//   flag 2 (0x4L): model.balance
//   flag 3 (0x8L): model.newBalance
//   flag 4 (0x10L): model.currency
//   flag 5 (0x20L): model.amount
//   flag 6 (0x40L): model.hasPositiveBalance
//   flag 7 (0x80L): model
//   flag 8 (0x100L): null
//   flag 9 (0x200L): model.isBusy.get()
//   flag 10 (0x400L): !model.isBusy.get()
//   flag 11 (0x800L): model.newBalance.get() == null
//   flag 12 (0x1000L): model.newBalance.get() != null
//   flag 13 (0x2000L): !model.didExceedBalance()
//   flag 14 (0x4000L): model.didExceedBalance()
//  flag mapping end

/*
 * Binds the choose-donate-amount screen two ways to a DonateViewModel. The amount LiveData flows
 * into the text field, and edits in the field flow back into the same MutableLiveData through an
 * InverseBindingListener. It shows the balance, formatted from a string resource as HTML, and the
 * currency symbol. It enables the slot-4 button from isAmountValid and forwards its clicks to
 * amountChosen. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes the bits and updates only the views whose masks match.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.generated.callback.OnClickListener;

public class FragmentChooseDonateAmountBindingImpl extends FragmentChooseDonateAmountBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view here carries a binding tag. mapBindings finds all five by tag index:
     * root 0, balanceText 1, symbolText 2, amount 3, button 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView symbolText;
    /**
     * Button in slot 4. Its enabled state follows isAmountValid and its clicks go to mCallback1.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each amount text change once executeBindings installs it as the field's text
     * watcher.
     */
    @Nullable
    private final androidx.databinding.InverseBindingListener amount1androidTextAttrChanged;

    // bit set of bindings that need re-evaluation
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentChooseDonateAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseDonateAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for amount and 1 for isAmountValid.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.amount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.symbolText = (android.widget.TextView) bindings[2];
        this.symbolText.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Writes the field's text back into viewModel.amount, doing nothing if the view model or
        // its LiveData is null. The write notifies slot 0, which schedules setText on the same
        // field. TextViewBindingAdapter.setText skips text equal to what is already shown, so the
        // round trip ends there.
        amount1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.amount.getValue()
                //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
                // localize variables for thread safety
                // viewModel
                com.daltelor.muchbetter.domain.charity.DonateViewModel viewModel = mViewModel;
                // viewModel.amount
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.amount != null
                boolean viewModelAmountJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAmount = viewModel.getAmount();

                    viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                    if (viewModelAmountJavaLangObjectNull) {



                        viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
        // Full invalidation, so the first pass installs the text watcher and click listener and
        // writes every value.
        invalidateAll();
    }

    /**
     * 0x8 is contained in every mask used in executeBindings, so this forces a complete refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 26 is accepted, matching the id setViewModel notifies. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.charity.DonateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches masks 0xc, 0xd and 0xe, so a new view model re-reads amount, validity,
     * currency and balance. It does not match 0x8, so listeners are not reinstalled.
     */
    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.charity.DonateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Dispatches LiveData callbacks by slot: 0 is amount and 1 is isAmountValid.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAmountValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 lies only inside mask 0xd, so an amount change rewrites just the text field.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies only inside mask 0xe, so a validity change only toggles the button's enabled state.
     */
    private boolean onChangeViewModelIsAmountValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAmountValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so updates arriving during this pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAmountValidGetValue = false;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelCurrencySymbol = null;
        java.lang.String balanceTextResourcesGetStringCurrentBalanceViewModelBalance = null;
        com.daltelor.muchbetter.domain.charity.DonateViewModel viewModel = mViewModel;
        java.lang.String viewModelBalance = null;
        com.daltelor.muchbetter.model.Currency viewModelCurrency = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAmountValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Moves the slot-0 observer onto the amount LiveData now returned by the view
                    // model.
                    updateLiveDataRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAmountValid
                        viewModelIsAmountValid = viewModel.isAmountValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsAmountValid);


                    // A null validity value unboxes to false, which leaves the button disabled.
                    if (viewModelIsAmountValid != null) {
                        // read viewModel.isAmountValid.getValue()
                        viewModelIsAmountValidGetValue = ViewDataBinding.safeUnbox(viewModelIsAmountValid.getValue());
                    }
            }
            // Currency and balance come from plain getters, not observed LiveData. They refresh
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrency();
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }


                    if (viewModelCurrency != null) {
                        // read viewModel.currency.getSymbol()
                        viewModelCurrencySymbol = viewModelCurrency.getSymbol();
                    }


                    // read @string/current_balance
                    balanceTextResourcesGetStringCurrentBalanceViewModelBalance = balanceText.getResources().getString(R.string.current_balance, viewModelBalance);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        // Installed only under the full-refresh bit: the text watcher with just the inverse
        // listener set, and the button's click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amount1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setTextFromHtml receives the formatted balance string, so markup in the resource can
            // style it.
            com.daltelor.muchbetter.util.BindingUtils.setTextFromHtml(this.balanceText, balanceTextResourcesGetStringCurrentBalanceViewModelBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, viewModelCurrencySymbol);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setEnabled(viewModelIsAmountValidGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.daltelor.muchbetter.domain.charity.DonateViewModel viewModel = mViewModel;



        // With no view model set, the click is ignored; otherwise it goes to amountChosen.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.amountChosen();
        }
    }

}

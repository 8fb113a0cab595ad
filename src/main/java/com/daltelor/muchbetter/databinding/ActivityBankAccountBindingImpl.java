/*
 * Keeps the bank-account withdrawal screen in step with a WithdrawViewModel. Each observable the
 * model exposes is registered in its own slot, and a change to one sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * observables whose bits are set, and pushes text, visibility and enabled state into the views
 * captured at construction. The reference field also flows the other way: typed text is written
 * back into model.reference by an inverse listener. One click callback on the button at slot 3
 * opens AddBankAccountActivity.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.withdraw.AddBankAccountActivity;
import com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel;
import com.daltelor.muchbetter.generated.callback.OnClickListener;
import com.daltelor.muchbetter.util.BindingUtils;

import unnamed.StringConcat;

public class ActivityBankAccountBindingImpl extends ActivityBankAccountBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to place plain views in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 18 of the bindings array; these views are located by id and
     * handed to the superclass, while slots 0 to 13 are the bound views kept in the fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.section_header, 17);
        sViewsWithIds.put(R.id.description, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field is named by its slot in the bindings array, so mboundView11 is
     * bindings[11]; all are final and set once in the private constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Pushes edits in mboundView11 back to the model by reading the current text and storing it in
     * model.reference; the edit is dropped when either the model or its reference field is null.
     * Storing the value fires onChangeModelReference, so the next executeBindings writes the same
     * text back into the view.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.reference
            //         is model.reference.set((java.lang.String) textValue)
            String textValue = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // model
            WithdrawViewModel model = mModel;
            // model.reference
            ObservableField<String> modelReference = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The field is fetched from mModel on every edit, so it follows a model swapped in
                // later by setModel.
                modelReference = model.getReference();

                if (modelReference != null) {
                    modelReference.set(((String) textValue));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array, placing tagged views by their slot number
     * and id-only views through sViewsWithIds.
     */
    public ActivityBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable slots this binding registers, matching
        // localFieldId 0 to 9 in onFieldChange; the five id-only views go to the superclass's
        // fields.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured, since the tag only
        // served to locate it during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the -1 start value of mDirtyFlags with the full-refresh bit 0x800 and schedules
        // the first executeBindings, which is also the pass that attaches the text watcher and
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-refresh bit and is part of every mask tested in executeBindings,
            // so all views are rewritten; it is also the only bit that attaches the listeners.
            // Bits 0x1 to 0x200 are the ten observables and 0x400 is the model variable.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the 0x800 listener setup, counts as a pending binding;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the same variable id that setModel reports through notifyPropertyChanged; any
        // other id is rejected with false.
        if (13 == variableId) {
            setModel((com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel Model) {
        // The model is stored before the bit is set, so a rebind that runs after the lock sees the
        // new model. Bit 0x400 is in every read mask in executeBindings, so a new model re-reads
        // every observable and moves each slot's registration onto the new model's fields.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged(13) tells observers of the binding's model property about the
        // change; requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // sortCodeHint up to 9 for amount, and each handler sets bit 1 << slot, so slot 6
        // (reference) sets 0x40. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelSortCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelIsBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelCurrency((androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency>) object, fieldId);
            case 3:
                return onChangeModelAccountNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelHasBankAccounts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModelBankAccount((androidx.databinding.ObservableField<com.daltelor.muchbetter.api.wallet.model.BankAccount>) object, fieldId);
            case 6:
                return onChangeModelReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * As in the nine handlers after it, only fieldId 0 marks the slot dirty and returns true; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeModelSortCodeHint(androidx.databinding.ObservableField<java.lang.String> ModelSortCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsBusy(androidx.databinding.ObservableBoolean ModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCurrency(androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency> ModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAccountNumberHint(androidx.databinding.ObservableField<java.lang.String> ModelAccountNumberHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHasBankAccounts(androidx.databinding.ObservableBoolean ModelHasBankAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBankAccount(androidx.databinding.ObservableField<com.daltelor.muchbetter.api.wallet.model.BankAccount> ModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReference(androidx.databinding.ObservableField<java.lang.String> ModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reaches the isBusy block through mask 0xc82, because isValid and isBusy together
     * decide the submit button's state.
     */
    private boolean onChangeModelIsValid(androidx.databinding.ObservableBoolean ModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBalance(androidx.databinding.ObservableField<java.lang.String> ModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmount(androidx.databinding.ObservableField<java.lang.String> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelBalance = null;
        java.lang.String stringValueOfModelCurrencyGetSymbol = null;
        java.lang.String modelReferenceGet = null;
        boolean modelIsBusyGet = false;
        java.lang.String stringValueOfModelBalanceGetI_Current_balance = null;
        java.lang.String modelBankAccountGetAccountNumber = null;
        androidx.databinding.ObservableField<java.lang.String> modelReference = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccountNumberHint = null;
        int modelIsBusyViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelAmount = null;
        androidx.databinding.ObservableBoolean modelIsValid = null;
        com.daltelor.muchbetter.api.wallet.model.BankAccount modelBankAccountGet = null;
        java.lang.String modelSortCodeHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSortCodeHint = null;
        boolean notModelIsBusyGet = false;
        boolean notModelIsBusyGetAndModelIsValidGet = false;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.api.wallet.model.BankAccount> modelBankAccount = null;
        androidx.databinding.ObservableField<com.daltelor.muchbetter.model.Currency> modelCurrency = null;
        androidx.databinding.ObservableBoolean modelIsBusy = null;
        androidx.databinding.ObservableBoolean modelHasBankAccounts = null;
        // mModel is read once into a local, so every block in this pass works from the same model
        // even if setModel runs meanwhile.
        com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel model = mModel;
        boolean modelHasBankAccountsGet = false;
        int modelHasBankAccountsViewVISIBLEViewGONE = 0;
        int modelHasBankAccountsViewGONEViewVISIBLE = 0;
        com.daltelor.muchbetter.model.Currency modelCurrencyGet = null;
        boolean modelIsValidGet = false;
        boolean notModelIsValidGet = false;
        java.lang.String modelBankAccountGetName = null;
        java.lang.String modelAccountNumberHintGet = null;
        java.lang.String modelBalanceGet = null;
        java.lang.String modelAmountGet = null;
        java.lang.String modelCurrencyGetJavaLangObjectNullModelAmountGet = null;
        java.lang.String modelBankAccountGetSortCode = null;

        // 0xfff covers the twelve tracked bits; with none set, nothing is re-read and every later
        // view update is skipped too, since each of their masks falls inside these bits or depends
        // on this block.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block re-reads one observable when its own bit, 0x400 (new model) or 0x800
            // (full refresh) is set; 0xc01 is the sort code hint bit plus those two.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (model != null) {
                    // read model.sortCodeHint
                    modelSortCodeHint = model.getSortCodeHint();
                }
                // updateRegistration moves slot 0's listener onto the current field, or drops it
                // when the model or field is null, so later changes to the field arrive through
                // onFieldChange.
                updateRegistration(0, modelSortCodeHint);

                if (modelSortCodeHint != null) {
                    // read model.sortCodeHint.get()
                    modelSortCodeHintGet = modelSortCodeHint.get();
                }
            }
            // The isBusy block also runs for isValid changes (0x80 in 0xc82) because the submit
            // button depends on both values.
            if ((dirtyFlags & 0xc82L) != 0) {

                if (model != null) {
                    // read model.isBusy
                    modelIsBusy = model.isBusy();
                }
                updateRegistration(1, modelIsBusy);

                if (modelIsBusy != null) {
                    // read model.isBusy.get()
                    modelIsBusyGet = modelIsBusy.get();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (modelIsBusyGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 0x40000 records "not busy" for this pass and gates the isValid read further
                // down.
                if ((dirtyFlags & 0xc82L) != 0) {
                    if (modelIsBusyGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Only an isBusy change, new model or refresh (0xc02) recomputes the edit box's
                // enabled state and the progress visibility; an isValid-only change leaves them
                // unset, and the matching view update at mask 0xc02 is skipped as well.
                if ((dirtyFlags & 0xc02L) != 0) {
                    // read !model.isBusy.get()
                    notModelIsBusyGet = !modelIsBusyGet;
                    // read model.isBusy.get() ? View.VISIBLE : View.INVISIBLE
                    modelIsBusyViewVISIBLEViewINVISIBLE = ((modelIsBusyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // Currency and amount share one block and one label, so a change to either (0x4 or
            // 0x200) rebuilds the whole text.
            if ((dirtyFlags & 0xe04L) != 0) {

                if (model != null) {
                    // read model.currency
                    modelCurrency = model.getCurrency();
                    // read model.amount
                    modelAmount = model.getAmount();
                }
                updateRegistration(2, modelCurrency);
                updateRegistration(9, modelAmount);

                if (modelCurrency != null) {
                    // read model.currency.get()
                    modelCurrencyGet = modelCurrency.get();
                }

                // read model.currency.get() != null ? model.currency.get().Symbol : null
                stringValueOfModelCurrencyGetSymbol = ((modelCurrencyGet != null) ? (modelCurrencyGet.getSymbol()) : (null));

                // The label passed on is the symbol, a space, then the amount; with no currency,
                // Java concatenation turns the null symbol into the text null followed by a space.
                if (modelAmount != null) {
                    // read model.amount.get()
                    modelAmountGet = modelAmount.get();
                }


                // read (model.currency.get() != null ? model.currency.get().Symbol : null) + " " + model.amount.get()
                modelCurrencyGetJavaLangObjectNullModelAmountGet = StringConcat.concat(stringValueOfModelCurrencyGetSymbol + " ", modelAmountGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (model != null) {
                    // read model.accountNumberHint
                    modelAccountNumberHint = model.getAccountNumberHint();
                }
                updateRegistration(3, modelAccountNumberHint);

                if (modelAccountNumberHint != null) {
                    // read model.accountNumberHint.get()
                    modelAccountNumberHintGet = modelAccountNumberHint.get();
                }
            }
            // hasBankAccounts drives two views in opposite ways: mboundView2 shows when there are
            // no accounts and mboundView4 when there are, and the hidden one is set to GONE so it
            // takes no space.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (model != null) {
                    // read model.hasBankAccounts
                    modelHasBankAccounts = model.getHasBankAccounts();
                }
                updateRegistration(4, modelHasBankAccounts);

                if (modelHasBankAccounts != null) {
                    // read model.hasBankAccounts.get()
                    modelHasBankAccountsGet = modelHasBankAccounts.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(modelHasBankAccountsGet) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }


                // read model.hasBankAccounts.get() ? View.VISIBLE : View.GONE
                modelHasBankAccountsViewVISIBLEViewGONE = ((modelHasBankAccountsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.hasBankAccounts.get() ? View.GONE : View.VISIBLE
                modelHasBankAccountsViewGONEViewVISIBLE = ((modelHasBankAccountsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null field and a null account both leave name, sort code and account number null,
            // which clears the three text views.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (model != null) {
                    // read model.bankAccount
                    modelBankAccount = model.getBankAccount();
                }
                updateRegistration(5, modelBankAccount);

                if (modelBankAccount != null) {
                    // read model.bankAccount.get()
                    modelBankAccountGet = modelBankAccount.get();
                }

                if (modelBankAccountGet != null) {
                    // read model.bankAccount.get().accountNumber
                    modelBankAccountGetAccountNumber = modelBankAccountGet.getAccountNumber();
                    // read model.bankAccount.get().name
                    modelBankAccountGetName = modelBankAccountGet.getName();
                    // read model.bankAccount.get().sortCode
                    modelBankAccountGetSortCode = modelBankAccountGet.getSortCode();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (model != null) {
                    // read model.reference
                    modelReference = model.getReference();
                }
                updateRegistration(6, modelReference);

                if (modelReference != null) {
                    // read model.reference.get()
                    modelReferenceGet = modelReference.get();
                }
            }
            // 0xd00 is the balance bit 0x100 plus 0x400 and 0x800. The balance is formatted into
            // the current_balance resource string through mboundView1's resources, and a null
            // balance is still passed to the format call.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (model != null) {
                    // read model.balance
                    modelBalance = model.getBalance();
                }
                updateRegistration(8, modelBalance);

                if (modelBalance != null) {
                    // read model.balance.get()
                    modelBalanceGet = modelBalance.get();
                }
                // read @string/current_balance
                stringValueOfModelBalanceGetI_Current_balance = mboundView1.getResources().getString(R.string.current_balance, modelBalanceGet);
            }
        }
        // model.isValid is only read while the model is not busy
        if ((dirtyFlags & 0x40000L) != 0) {

                if (model != null) {
                    // read model.isValid
                    modelIsValid = model.isValid();
                }
                // When this branch is skipped because the model is busy, slot 7 keeps whatever
                // registration it had and notModelIsValidGet stays false.
                updateRegistration(7, modelIsValid);

                if (modelIsValid != null) {
                    // read model.isValid.get()
                    modelIsValidGet = modelIsValid.get();
                }

            // read !model.isValid.get()
            notModelIsValidGet = !modelIsValidGet;
        }
        // The button is enabled when !(busy || !valid). Example: busy false and valid true give
        // !(false || false) = true; busy true gives false without isValid having been read.
        if ((dirtyFlags & 0xc82L) != 0) {
            // read !(model.isBusy.get() || !model.isValid.get())
            notModelIsBusyGetAndModelIsValidGet = !(modelIsBusyGet || notModelIsValidGet);
        }

        if ((dirtyFlags & 0xe04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, modelCurrencyGetJavaLangObjectNullModelAmountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, modelReferenceGet);
        }
        // Only invalidateAll sets 0x800, so the text watcher and click listener are attached on
        // the first pass and again after each full refresh, not on ordinary field changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // With the three text callbacks null, the watcher passes text changes on to
            // mboundView11androidTextAttrChanged, completing the two-way reference binding.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelBankAccountGetName);
            TextViewBindingAdapter.setText(this.mboundView8, modelBankAccountGetSortCode);
            TextViewBindingAdapter.setText(this.mboundView9, modelBankAccountGetAccountNumber);
        }
        if ((dirtyFlags & 0xc82L) != 0) {

            this.mboundView13.setEnabled(notModelIsBusyGetAndModelIsValidGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView11.setEnabled(notModelIsBusyGet);
            // INVISIBLE rather than GONE keeps the progress bar's space while idle, so the layout
            // does not shift when it appears.
            this.mboundView12.setVisibility(modelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView2.setVisibility(modelHasBankAccountsViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(modelHasBankAccountsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modelSortCodeHintGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelAccountNumberHintGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The formatted balance reaches mboundView1 through BindingUtils.setTextFromHtml
            // instead of a plain setText.
            BindingUtils.setTextFromHtml(this.mboundView1, stringValueOfModelBalanceGetI_Current_balance);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not consulted: mCallback11 is this binding's only click callback, created
        // with id 1, and the button at slot 3 is the only view using it.
        AddBankAccountActivity.start(getRoot().getContext());
    }
}

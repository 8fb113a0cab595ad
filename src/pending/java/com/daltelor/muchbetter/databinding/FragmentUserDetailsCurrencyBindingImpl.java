/*
 * Drives the currency-choice screen: a subtitle, a progress bar, a button and the currencies list,
 * all fed from UserProfileViewModel. Each change source sets one bit of mDirtyFlags, with the
 * currency LiveData on 0x1, isBusy on 0x2, a new view model on 0x4 and a full invalidation on 0x8.
 * requestRebind leads to executeBindings, which takes and clears the flags and updates only the
 * views those bits affect. The two LiveData are watched through local field slots 0 and 1 and are
 * registered again on each pass, so a replaced view model's data is followed.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class FragmentUserDetailsCurrencyBindingImpl extends FragmentUserDetailsCurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the RecyclerView is looked up by ID, landing in slot 4; slots 0 to 3 hold the views
        // that carry bindings.
        sViewsWithIds.put(R.id.currencies, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public FragmentUserDetailsCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array with the four bound views and the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed LiveData slots, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been placed in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view, including the subtitle, is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with 0x8
                // alone; 0x8 still passes every 0xf, 0xe and 0x8 check in executeBindings, so each
                // view is rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.profile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifying with 26, the same ID that setVariable uses, tells listeners on this binding
        // that the model changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.model.Currency>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<com.daltelor.muchbetter.model.Currency> ViewModelCurrency, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // As with the currency handler, only a whole-value change (field ID 0) marks bit 0x2; any
        // other field ID is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while the views are
            // being written sets fresh bits and is handled on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.profile.UserProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy = null;
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.model.Currency> ViewModelCurrency = null;
        boolean viewModelIsBusyValue = false;
        boolean viewModelNotBusy = false;
        boolean currencyEnabled = false;

        // Any of the four source bits reruns the busy read, because the button's state depends on
        // it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    ViewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, ViewModelIsBusy);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBusy != null ? ViewModelIsBusy.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelNotBusy = !viewModelIsBusyValue;
                // Picks a derived bit: 0x20 when not busy, 0x10 when busy. For example, isBusy
                // holding true sets 0x10, so the currency block is skipped and the button ends up
                // disabled; a null model or null value unboxes to false and gives 0x20.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelNotBusy) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The currency LiveData is read and registered in slot 0 only when not busy; the button is
        // enabled when that LiveData holds a non-null Currency.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currency
                    ViewModelCurrency = viewModel.getCurrency();
                }
                updateLiveDataRegistration(0, ViewModelCurrency);

                // read viewModel.currency.getValue() != null
                currencyEnabled = (ViewModelCurrency != null ? ViewModelCurrency.getValue() : null) != null;
        }
        // When busy, the button is disabled whatever the currency holds.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModelNotBusy) {
                currencyEnabled = currencyEnabled;
            }
            else {
                currencyEnabled = false;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidation because the subtitle depends only on string
            // resources: the app name is formatted into choose_currency_subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.choose_currency_subtitle, this.mboundView1.getResources().getString(R.string.app_name)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The mask 0xe leaves out the currency bit because the progress bar reads only the
            // unboxed busy value.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView2, viewModelIsBusyValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any source bit updates the enabled state, which combines the busy and currency
            // results above.
            this.mboundView3.setEnabled(currencyEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

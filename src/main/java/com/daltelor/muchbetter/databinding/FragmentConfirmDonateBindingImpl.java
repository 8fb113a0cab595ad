/*
 * Binds a DonateViewModel to the donation confirmation screen, which has a message built from the
 * formatted amount and the selected charity's name, a progress bar and a confirm button. Setting
 * the view model, or a change in either observed LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The isBusy LiveData drives both the progress bar and the button, so while busy the
 * bar shows and the button is disabled.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.api.config.model.Charity;
import com.daltelor.muchbetter.domain.charity.DonateViewModel;

public class FragmentConfirmDonateBindingImpl extends FragmentConfirmDonateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the image view gets a fixed slot here (4); the constructor reads slots 0 to 3 for
        // the root, message, progress bar and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView message;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final Button confirmButton;

    public FragmentConfirmDonateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, slots 0 to 4, into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmDonateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observed data: id 0 for viewModel.isBusy and id 1 for
        // viewModel.selectedCharity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views from the current view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces a full pass because 0x8 falls inside both the 0xe and 0xd
                // masks that executeBindings tests, so the message, progress bar and button are
                // all refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 26 (viewModel) is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        // 26: viewModel
        if (26 == variableId) {
            setViewModel((DonateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DonateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of both masks 0xe and 0xd, so a new view model rereads the amount,
            // charity and busy state and moves the LiveData observations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData's value changed; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCharity((LiveData<Charity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(LiveData<Boolean> ViewModelIsBusy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCharity(LiveData<Charity> ViewModelSelectedCharity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFormattedAmount = null;
        boolean viewModelIsBusyGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_1 = false;
        LiveData<Boolean> viewModelIsBusy = null;
        LiveData<Charity> viewModelSelectedCharity = null;
        DonateViewModel viewModel = mViewModel;
        boolean viewModelIsBusyGetValue = false;
        String messageResourcesGetString = null;
        Charity viewModelSelectedCharityGetValue = null;
        int viewModelIsBusyGetValueViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Bits 1, 2 or 3 (0xe) are the selected charity, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedAmount
                    viewModelFormattedAmount = viewModel.getFormattedAmount();
                    // read viewModel.selectedCharity
                    viewModelSelectedCharity = viewModel.getSelectedCharity();
                }
                // Runs even when the LiveData is null, so the observation in slot 1 always matches
                // the current view model.
                updateLiveDataRegistration(1, viewModelSelectedCharity);

                if (viewModelSelectedCharity != null) {
                    // read viewModel.selectedCharity.getValue()
                    viewModelSelectedCharityGetValue = viewModelSelectedCharity.getValue();
                }

                // Formats donate_confirm_message with the amount and the charity name. A missing
                // view model, or a charity LiveData with no value, passes null for those arguments
                // rather than skipping the update.
                messageResourcesGetString = message.getResources().getString(R.string.donate_confirm_message, viewModelFormattedAmount, (viewModelSelectedCharityGetValue != null) ? viewModelSelectedCharityGetValue.getName() : null);
            }
            // Bits 0, 2 or 3 (0xd) are isBusy, the view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(0, viewModelIsBusy);

                // read viewModel.isBusy.getValue()
                viewModelIsBusyGetValue = ViewDataBinding.safeUnbox((viewModelIsBusy != null) ? viewModelIsBusy.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsBusyGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // progress bar is shown only while busy
                viewModelIsBusyGetValueViewVISIBLEViewINVISIBLE = ((viewModelIsBusyGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // Example: when isBusy holds true, the bar is VISIBLE and this is false, so the
                // button is disabled. A null value or a missing view model unboxes to false, which
                // gives INVISIBLE and an enabled button.
                viewModelIsBusyGetValueNot = !viewModelIsBusyGetValue;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_1 = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsBusyGetValueNot));
            }
        }
        // Views are written only after all values are computed, and each group is guarded by the
        // same mask that computed its values.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.message, messageResourcesGetString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsBusyGetValueViewVISIBLEViewINVISIBLE);
            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.selectedCharity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isBusy.getValue() is false
        flag 5 (0x20L): viewModel.isBusy.getValue() is true
    flag mapping end*/
}

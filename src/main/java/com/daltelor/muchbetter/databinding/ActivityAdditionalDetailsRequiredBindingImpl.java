/*
 * Binds a screen of a title, three requirement rows, a progress bar and two buttons to two view
 * models. The AdditionalDetailsRequiredViewModel supplies the title, the row texts, the icons and
 * which rows are shown. The IdVerifyViewModel's isBusy LiveData shows the progress bar and enables
 * or disables both buttons. Setters and the LiveData callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the view groups whose bits are set.
 */
package com.daltelor.muchbetter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class ActivityAdditionalDetailsRequiredBindingImpl extends ActivityAdditionalDetailsRequiredBinding  {

    /**
     * Both tables are null, so mapBindings has no include or id table to consult when it collects
     * the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;

    /**
     * 8 is the size of the view array: indices 0 to 5 are this class's own views, 6 is
     * continueButton and 7 is back, as the private constructor casts them.
     */
    public ActivityAdditionalDetailsRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionalDetailsRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the isBusy LiveData, which is registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (Button) bindings[6]
            );
        // The tags are cleared once the views have been collected into the array, and setRootTag
        // then links the root view to this binding.
        this.back.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Flag 0x8 lies in both the 0xa and the 0xd masks, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects both view groups
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter whose rebind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 7 map to the two setters; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4: detailsViewModel
        if (4 == variableId) {
            setDetailsViewModel((AdditionalDetailsRequiredViewModel) variable);
        }
        // 7: idVerifyViewModel
        else if (7 == variableId) {
            setIdVerifyViewModel((IdVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable AdditionalDetailsRequiredViewModel DetailsViewModel) {
        // Only the flag update is guarded by the lock, not the field write.
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // 0x2 falls only inside the 0xa mask, so a new details model refreshes the title and
            // rows but not the busy views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIdVerifyViewModel(@Nullable IdVerifyViewModel IdVerifyViewModel) {
        this.mIdVerifyViewModel = IdVerifyViewModel;
        synchronized(this) {
            // 0x4 falls only inside the 0xd mask, so a new id-verify model re-registers isBusy and
            // refreshes only the progress bar and buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isBusy registration; any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIdVerifyViewModelIsBusy((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdVerifyViewModelIsBusy(LiveData<Boolean> IdVerifyViewModelIsBusy, int fieldId) {
        // 0: any property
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during
        // binding sets fresh bits and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValue = null;
        String minimumBalanceText = null;
        Drawable idVerifiedIcon = null;
        int detailsViewModelTitleRes = 0;
        boolean detailsViewModelHasMinimumBalance = false;
        boolean isBusy = false;
        String detailsViewMinimumBalance = null;
        boolean idVerifyViewIsBusyGetValue = false;
        Drawable userDetailsIcon = null;
        LiveData<Boolean> idVerifyViewModelIsBusy = null;
        Drawable minimumBalanceIcon = null;
        String detailsViewTitle = null;
        boolean detailsViewModelUserDetailsRequired = false;
        AdditionalDetailsRequiredViewModel detailsViewModel = mDetailsViewModel;
        IdVerifyViewModel idVerifyViewModel = mIdVerifyViewModel;
        boolean detailsViewModelIdVerified = false;
        boolean detailsViewMinimumBalanceRequired = false;
        boolean detailsViewModelIdVerificationRequired = false;

        // 0xa is flag 1 (detailsViewModel replaced) or flag 3 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model every boolean stays false, titleRes stays 0 and the formatted
                // balance stays null.
                if (detailsViewModel != null) {
                    // read detailsViewModel.formattedMinimumBalance
                    detailsViewMinimumBalance = detailsViewModel.getFormattedMinimumBalance();
                    // read detailsViewModel.userDetailsRequired
                    detailsViewModelUserDetailsRequired = detailsViewModel.getUserDetailsRequired();
                    // read detailsViewModel.hasMinimumBalance
                    detailsViewModelHasMinimumBalance = detailsViewModel.getHasMinimumBalance();
                    // read detailsViewModel.idVerified
                    detailsViewModelIdVerified = detailsViewModel.getIdVerified();
                    // read detailsViewModel.minimumBalanceRequired
                    detailsViewMinimumBalanceRequired = detailsViewModel.getMinimumBalanceRequired();
                    // read detailsViewModel.idVerificationRequired
                    detailsViewModelIdVerificationRequired = detailsViewModel.getIdVerificationRequired();
                    // read detailsViewModel.titleRes
                    detailsViewModelTitleRes = detailsViewModel.getTitleRes();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(detailsViewModelUserDetailsRequired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(detailsViewModelHasMinimumBalance) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(detailsViewModelIdVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read @string/additional_info_minimum_balance_required
                minimumBalanceText = mboundView3.getResources().getString(R.string.additional_info_minimum_balance_required, detailsViewMinimumBalance);
                // For the user-details row, true selects ic_empty and false selects ok; the
                // balance and id rows are the other way round, where true selects ok.
                userDetailsIcon = AppCompatResources.getDrawable(mboundView2.getContext(), detailsViewModelUserDetailsRequired ? R.drawable.ic_empty : R.drawable.ok);
                minimumBalanceIcon = AppCompatResources.getDrawable(mboundView3.getContext(), detailsViewModelHasMinimumBalance ? R.drawable.ok : R.drawable.ic_empty);
                idVerifiedIcon = AppCompatResources.getDrawable(mboundView4.getContext(), detailsViewModelIdVerified ? R.drawable.ok : R.drawable.ic_empty);
                // read the string for detailsViewModel.titleRes
                detailsViewTitle = getRoot().getContext().getString(detailsViewModelTitleRes);
        }

        // 0xd is flag 0 (isBusy value changed), flag 2 (idVerifyViewModel replaced) or flag 3
        // (invalidateAll).
        if ((dirtyFlags & 0xdL) != 0) {



                if (idVerifyViewModel != null) {
                    // read idVerifyViewModel.isBusy
                    idVerifyViewModelIsBusy = idVerifyViewModel.isBusy();
                }
                // This makes slot 0 observe the current isBusy LiveData in place of any earlier
                // one; a null model passes null, so no LiveData is observed.
                updateLiveDataRegistration(0, idVerifyViewModelIsBusy);


                if (idVerifyViewModelIsBusy != null) {
                    // read idVerifyViewModel.isBusy.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValue = idVerifyViewModelIsBusy.getValue();
                }


                // read ViewDataBinding.safeUnbox(idVerifyViewModel.isBusy.getValue())
                isBusy = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIdVerifyViewModelIsBusyGetValue);


                // read !ViewDataBinding.safeUnbox(idVerifyViewModel.isBusy.getValue())
                idVerifyViewIsBusyGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!isBusy));
        }
        // Both view groups are written only when their mask matches, so a change to isBusy alone
        // (0x1) leaves the title and rows untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, detailsViewTitle);
            BindingUtils.drawableStartCompat(this.mboundView2, userDetailsIcon);
            TextViewBindingAdapter.setText(this.mboundView3, minimumBalanceText);
            BindingUtils.drawableStartCompat(this.mboundView3, minimumBalanceIcon);
            // Rows 3 and 4 are shown or hidden by the required flags, separately from their icons,
            // which follow the has and verified flags.
            BindingUtils.goneUnless(this.mboundView3, detailsViewMinimumBalanceRequired);
            BindingUtils.drawableStartCompat(this.mboundView4, idVerifiedIcon);
            BindingUtils.goneUnless(this.mboundView4, detailsViewModelIdVerificationRequired);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar and the buttons take opposite values from the same LiveData: while
            // it is busy the bar is passed true and the buttons are disabled.
            BindingUtils.invisibleUnless(this.mboundView5, isBusy);
            this.back.setEnabled(idVerifyViewIsBusyGetValue);
            this.continueButton.setEnabled(idVerifyViewIsBusyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idVerifyViewModel.isBusy
        flag 1 (0x2L): detailsViewModel
        flag 2 (0x4L): idVerifyViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): detailsViewModel.hasMinimumBalance
        flag 5 (0x20L): detailsViewModel.hasMinimumBalance
        flag 6 (0x40L): detailsViewModel.userDetailsRequired
        flag 7 (0x80L): detailsViewModel.userDetailsRequired
        flag 8 (0x100L): detailsViewModel.idVerified
        flag 9 (0x200L): detailsViewModel.idVerified
    flag mapping end*/
}

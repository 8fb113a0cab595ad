/*
 * Binds the invite screen to an InviteViewModel. The model's referral and referrer amounts choose
 * which description texts are built and which views are gone, and its isBusy LiveData drives the
 * progress bar and the share button. setViewModel sets bit 0x2, and a change in the observed
 * LiveData sets 0x1 through onFieldChange. executeBindings takes these bits, adds branch bits that
 * decide which strings to build, then writes only the affected views. A busy change alone
 * therefore refreshes just the progress bar and the button, while a new model or a full rebind
 * recomputes everything.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelor.muchbetter.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes: toolbar, scrollView and image are found by ID at indexes 6 to 8,
        // while indexes 0 to 5 are views located by binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five views with expressions at 1 to 5, and the three
        // ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used as slot 0 for the isBusy LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that receive expressions have their mapping tag cleared; the ID-only views
        // keep theirs.
        this.progressBar.setTag(null);
        this.refereeDescription.setTag(null);
        this.referrerDescription.setTag(null);
        this.shareButton.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in every mask tested by executeBindings, so this bit alone
                // triggers a complete pass.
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
        // Matches the id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.invite.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.invite.InviteViewModel ViewModel) {
        // The old model's isBusy observation is replaced later, in executeBindings, when
        // updateLiveDataRegistration points slot 0 at the new model's LiveData or at null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and is registered in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, and returning true makes the caller
        // request a rebind that refreshes the busy-dependent views without recomputing the texts.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.invite.InviteViewModel viewModel = mViewModel;
        long viewModelReferrerRewardAmount = 0;
        java.lang.String viewModelReferralFormattedAmount = null;
        long viewModelReferralAmount = 0;
        boolean viewModelReferrerRewardAmountLong0 = false;
        boolean viewModelReferralAmountIsZero = false;
        boolean viewModelReferralAmountLong0 = false;
        java.lang.String refereeDescriptionResourcesStringinviteRefereeDescriptionViewModelReferralFormattedAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanTrueViewModelIsBusyGet = false;
        java.lang.String viewModelReferrerFormattedAmount = null;
        long viewModelReferrerRewardPoints = 0;
        boolean referrerRewardPointsIsZero = false;
        java.lang.String referrerDescriptionWithAmount = null;
        java.lang.String referrerDescriptionWithPoints = null;
        boolean referrerRewardPointsPositive = false;
        java.lang.String referrerDescriptionText = null;
        boolean referrerDescriptionVisible = false;
        boolean subtitleVisible = false;

        // Entered for any of the three bits; the inner 0x6 block skips the amount getters when
        // only isBusy changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves every amount at 0 and the formatted strings null, so the
                // comparisons below treat it as zero amounts.
                if (viewModel != null) {
                    viewModelReferrerRewardAmount = viewModel.getReferrerRewardAmount();
                    viewModelReferralFormattedAmount = viewModel.getReferralFormattedAmount();
                    viewModelReferralAmount = viewModel.getReferralAmount();
                }

                viewModelReferrerRewardAmountLong0 = (viewModelReferrerRewardAmount) > (0L);
                refereeDescriptionResourcesStringinviteRefereeDescriptionViewModelReferralFormattedAmount = refereeDescription.getResources().getString(R.string.invite_referee_description, viewModelReferralFormattedAmount);
                viewModelReferralAmountIsZero = (viewModelReferralAmount) == (0L);
                viewModelReferralAmountLong0 = (viewModelReferralAmount) > (0L);
            if((dirtyFlags & 0x6L) != 0) {
                // Selects branches for the later blocks. A positive referrer reward amount sets
                // 0x100 (the with-amount text) plus 0x40; otherwise 0x80 (the points-only text)
                // plus 0x20 (the points-above-zero test).
                if(viewModelReferrerRewardAmountLong0) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A referral amount of exactly 0 sets 0x10, so the points-is-zero test that the
                // subtitle needs gets computed; otherwise 0x8 is set.
                if(viewModelReferralAmountIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }

                // Runs for every bit, including 0x1 alone, because the busy state must be re-read
                // whenever the LiveData fires.
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, so its
                // later changes reach onFieldChange; passing null clears the slot.
                updateLiveDataRegistration(0, viewModelIsBusy);

                if (viewModelIsBusy != null) {
                    viewModelIsBusyValue = viewModelIsBusy.getValue();
                }

                // safeUnbox maps a null value to false, so a model with no busy value yet shows as
                // not busy and leaves the button enabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyValue);
                // The share button ends up enabled exactly when the model is not busy.
                androidxDatabindingViewDataBindingSafeUnboxBooleanTrueViewModelIsBusyGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy));
        }
        // The referrer formatted amount is fetched only when the with-amount text will be built.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelReferrerFormattedAmount = viewModel.getReferrerFormattedAmount();
                }
        }
        // the referrer texts and visibilities are only computed for the branches selected above
        if ((dirtyFlags & 0x1b0L) != 0) {

                // 0x1b0 is 0x100, 0x80, 0x20 and 0x10 together, so the points are read whenever
                // any of the texts or tests below is needed.
                if (viewModel != null) {
                    viewModelReferrerRewardPoints = viewModel.getReferrerRewardPoints();
                }

            if ((dirtyFlags & 0x10L) != 0) {
                referrerRewardPointsIsZero = (viewModelReferrerRewardPoints) == (0L);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: a reward amount of 500 selects this string, filled with the referrer
                // formatted amount and the points value.
                referrerDescriptionWithAmount = referrerDescription.getResources().getString(R.string.invite_referrer_description_with_amount, viewModelReferrerFormattedAmount, viewModelReferrerRewardPoints);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                referrerDescriptionWithPoints = referrerDescription.getResources().getString(R.string.invite_referrer_description, viewModelReferrerRewardPoints);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                referrerRewardPointsPositive = (viewModelReferrerRewardPoints) > (0L);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The subtitle shows only when both the referral amount and the referrer points
                // are 0; the points test is computed only in that case, which the 0x10 branch
                // ensures.
                subtitleVisible = ((viewModelReferralAmountIsZero) ? (referrerRewardPointsIsZero) : (false));
                // Example: reward amount 0 and points 20 give the points-only text, visible
                // because referrerRewardPointsPositive is true. Amount 0 and points 0 give the
                // same text, but the description is gone, and if the referral amount is also 0 the
                // subtitle shows.
                referrerDescriptionText = ((viewModelReferrerRewardAmountLong0) ? (referrerDescriptionWithAmount) : (referrerDescriptionWithPoints));
                referrerDescriptionVisible = ((viewModelReferrerRewardAmountLong0) ? (true) : (referrerRewardPointsPositive));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The busy views are written on every pass, since the 0x7 mask matches any bit.
            com.daltelor.muchbetter.util.BindingUtils.invisibleUnless(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy);
            this.shareButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBooleanTrueViewModelIsBusyGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The referee text is rebuilt whenever the model changes but is shown only when the
            // referral amount is above 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refereeDescription, refereeDescriptionResourcesStringinviteRefereeDescriptionViewModelReferralFormattedAmount);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.refereeDescription, viewModelReferralAmountLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referrerDescription, referrerDescriptionText);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.referrerDescription, referrerDescriptionVisible);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.subtitle, subtitleVisible);
        }
    }
    // 0x1: viewModel.isBusy() changed, 0x2: viewModel changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

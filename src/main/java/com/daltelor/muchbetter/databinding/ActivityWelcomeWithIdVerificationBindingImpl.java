/*
 * Keeps the ID-verification welcome screen in step with an IdVerifyViewModel. Setting the view
 * model, or a change in its busy LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits under a lock, reads only the view model, and updates
 * texts, visibility and the enabled state of the two buttons. The limit, Canada and EEA setters
 * only store their values. Every access to mDirtyFlags is synchronized on this, so reading and
 * clearing the bits happen as one step.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityWelcomeWithIdVerificationBindingImpl extends ActivityWelcomeWithIdVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 8 to 13 of the bindings
     * array; slots 0 to 7 are the tagged views that mapBindings finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.point_send, 10);
        sViewsWithIds.put(R.id.point_limits, 11);
        sViewsWithIds.put(R.id.point_statement, 12);
        sViewsWithIds.put(R.id.points_barrier, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWelcomeWithIdVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from the view tree before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeWithIdVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the isBusy LiveData at index 0. Each slot is cast to the
        // view type the superclass expects, so slot numbers must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        this.description.setTag(null);
        this.doItLaterButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pointCard.setTag(null);
        this.pointFob.setTag(null);
        this.pointWithdraw.setTag(null);
        this.title.setTag(null);
        this.verifyMeButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and requests a rebind, so the first pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks that executeBindings tests, 0x24 and 0x25, so every
                // bound view is rewritten.
                mDirtyFlags = 0x20L;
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
        // The numbers are generated variable ids; any other id leaves variableSet false so the
        // caller knows this layout has no such variable.
        if (12 == variableId) {
            setLimit((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIdVerifyViewModel((com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel) variable);
        }
        else if (9 == variableId) {
            setIsCountryCanada((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIsEEA((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * reads the limit from the view model instead.
     */
    public void setLimit(@Nullable java.lang.String Limit) {
        this.mLimit = Limit;
    }
    public void setIdVerifyViewModel(@Nullable com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel IdVerifyViewModel) {
        this.mIdVerifyViewModel = IdVerifyViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x24 and 0x25, so texts, visibility and the busy
            // observation are all redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stored for its getter only; executeBindings takes the Canada and EEA checks from the view
     * model.
     */
    public void setIsCountryCanada(@Nullable java.lang.Boolean IsCountryCanada) {
        this.mIsCountryCanada = IsCountryCanada;
    }
    public void setIsEEA(@Nullable java.lang.Boolean IsEEA) {
        this.mIsEEA = IsEEA;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdVerifyViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1, which only mask 0x25 checks, so a busy change
     * updates the buttons without recomputing texts.
     */
    private boolean onChangeIdVerifyViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> IdVerifyViewModelIsBusy, int fieldId) {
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
        // Copying and clearing the bits in one locked step lets a change that arrives during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idVerifyViewModelLimit = null;
        com.daltelor.muchbetter.domain.idVerify.IdVerifyViewModel idVerifyViewModel = mIdVerifyViewModel;
        java.lang.String descriptionAndroidStringIdVerifyWelcomeDescriptionLimitCharSequenceDescriptionTextIdVerifyViewModelLimit = null;
        java.lang.String titleAndroidStringIdVerifyWelcomeTitleAndroidDatabindingStringformatFirstNameTitleTextIdVerifyViewModelUserFirstName = null;
        boolean idVerifyViewModelIsWithdrawEnabledCad = false;
        int idVerifyViewModelIsWithdrawEnabledCadViewGONEViewVISIBLE = 0;
        java.lang.String idVerifyViewModelUserFirstName = null;
        boolean idVerifyViewModelIsBusyValueInvertValueTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> idVerifyViewModelIsBusy = null;
        boolean idVerifyViewModelBooleanValueOfIsCountryCanada = false;
        boolean isEEAValue = false;
        boolean isEEABooleanValueOfIsCountryCanada = false;

        // Mask 0x24 is hit after invalidateAll or a new view model. Example: a view model whose
        // isEEA is true adds bit 0x80, and the Canada read below is skipped because its block
        // needs 0x40.
        if ((dirtyFlags & 0x24L) != 0) {

                if (idVerifyViewModel != null) {
                    // read idVerifyViewModel.limit
                    idVerifyViewModelLimit = idVerifyViewModel.getLimit();
                    // read idVerifyViewModel.userFirstName
                    idVerifyViewModelUserFirstName = idVerifyViewModel.getUserFirstName();
                    // read idVerifyViewModel.isWithdrawEnabledCad
                    idVerifyViewModelIsWithdrawEnabledCad = idVerifyViewModel.isWithdrawEnabledCad();
                    // read idVerifyViewModel.isEEA
                    isEEABooleanValueOfIsCountryCanada = idVerifyViewModel.isEEA();
                }
            // These branch bits record which side each condition took; of them only 0x40, meaning
            // isEEA was false, is tested later.
            if((dirtyFlags & 0x24L) != 0) {
                if(idVerifyViewModelIsWithdrawEnabledCad) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isEEABooleanValueOfIsCountryCanada) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read com.daltelor.muchbetter.R.string.id_verify_welcome_description
                descriptionAndroidStringIdVerifyWelcomeDescriptionLimitCharSequenceDescriptionTextIdVerifyViewModelLimit = description.getResources().getString(R.string.id_verify_welcome_description, idVerifyViewModelLimit);
                // read com.daltelor.muchbetter.R.string.id_verify_welcome_title
                titleAndroidStringIdVerifyWelcomeTitleAndroidDatabindingStringformatFirstNameTitleTextIdVerifyViewModelUserFirstName = title.getResources().getString(R.string.id_verify_welcome_title, idVerifyViewModelUserFirstName);
        }
        // updateLiveDataRegistration moves the observer at local field 0 to the current isBusy
        // LiveData, or drops it when there is none.
        if ((dirtyFlags & 0x25L) != 0) {

                if (idVerifyViewModel != null) {
                    // read idVerifyViewModel.isBusy()
                    idVerifyViewModelIsBusy = idVerifyViewModel.isBusy();
                }
                updateLiveDataRegistration(0, idVerifyViewModelIsBusy);


                // read !safeUnbox(idVerifyViewModel.isBusy().getValue())
                idVerifyViewModelIsBusyValueInvertValueTrue = !(androidx.databinding.ViewDataBinding.safeUnbox(idVerifyViewModelIsBusy != null ? idVerifyViewModelIsBusy.getValue() : null));
        }

        if ((dirtyFlags & 0x40L) != 0) {

                    if (idVerifyViewModel != null) {
                        // read idVerifyViewModel.countryCanada
                        idVerifyViewModelBooleanValueOfIsCountryCanada = idVerifyViewModel.isCountryCanada();
                    }
        }
        // Card and fob points follow the view model's EEA check, or its Canada check when EEA is
        // false; with no view model both stay false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isEEA ? true : isCountryCanada
                isEEAValue = isEEABooleanValueOfIsCountryCanada ? true : idVerifyViewModelBooleanValueOfIsCountryCanada;
        }
        // Example: isWithdrawEnabledCad false gives View.GONE, so the withdraw point takes no
        // space; true gives View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isWithdrawEnabledCad ? View.VISIBLE : View.GONE
                idVerifyViewModelIsWithdrawEnabledCadViewGONEViewVISIBLE = ((idVerifyViewModelIsWithdrawEnabledCad) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionAndroidStringIdVerifyWelcomeDescriptionLimitCharSequenceDescriptionTextIdVerifyViewModelLimit);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.pointCard, isEEAValue);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.pointFob, isEEAValue);
            this.pointWithdraw.setVisibility(idVerifyViewModelIsWithdrawEnabledCadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringIdVerifyWelcomeTitleAndroidDatabindingStringformatFirstNameTitleTextIdVerifyViewModelUserFirstName);
        }
        // A null view model, or a LiveData with no value, unboxes to false, so both buttons are
        // enabled; a busy value of true disables both.
        if ((dirtyFlags & 0x25L) != 0) {

            this.doItLaterButton.setEnabled(idVerifyViewModelIsBusyValueInvertValueTrue);
            this.verifyMeButton.setEnabled(idVerifyViewModelIsBusyValueInvertValueTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

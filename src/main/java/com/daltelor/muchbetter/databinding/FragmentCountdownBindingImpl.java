/*
 * Keeps the countdown layout in step with a PointsViewModel. Text views show days, hours, minutes,
 * seconds, a heading, a description and a formatted lifetime points total, and the root scroll
 * view's visibility follows the busy state. setViewModel and the LiveData change callbacks only
 * set bits in a shared dirty mask and request a rebind. executeBindings later snapshots and clears
 * that mask under the instance lock, then rewrites just the views whose bits are set. Each
 * LiveData is observed through a numbered slot from 0 to 7, and the slot number, its dirty bit and
 * its onFieldChange case line up one to one.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * State beyond the view references is only the inherited mViewModel and mDirtyFlags. Every read
 * and write of mDirtyFlags happens inside synchronized(this), so a bit set while a rebind pass
 * runs is kept for the next pass.
 */
public class FragmentCountdownBindingImpl extends FragmentCountdownBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the four views that have an id but no bound expression in slots 8 to 11 of the bindings
     * array, after the eight tagged views in slots 0 to 7. mapBindings fills all twelve slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.countdownContainer, 9);
        sViewsWithIds.put(R.id.countdown_timer_header, 10);
        sViewsWithIds.put(R.id.findOutMoreButton, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView2 to mboundView5 receive the days, hours, minutes and seconds strings, in that
     * order. mboundView0 is the root ScrollView whose visibility follows the busy flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Builds a twelve-slot bindings array from the inflated root and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one observer slot for each LiveData that
        // executeBindings reads.
        super(bindingComponent, root, 8
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tags now that the views are held in fields; mapBindings only needed the
        // tags to locate them.
        this.description.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.points.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full refresh bit, and every mask tested in executeBindings includes
                // it. One bit therefore forces all blocks to run, so plain assignment is enough
                // here.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is outstanding; executeBindings resets the mask to zero.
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
        // 26 is the id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and the variable is ignored, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (26 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which is in every per-LiveData mask from 0x301 to 0x380. The next pass then
     * rereads all eight LiveData from the new view model and moves each observer slot to them.
     * With a null view model every LiveData reference stays null, so the slots are released and
     * the texts become null.
     */
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.points.PointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners of id 26 before scheduling the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. Each case maps the slot to
     * dirty bit 1 << slot, so slot 0 gives 0x1 and slot 7 gives 0x80. Returning true requests a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountdownDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeconds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountdownHeading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the bit; any other id
     * returns false and leaves the flags alone. The seven handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelTotalPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: feeds only the root view's visibility.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHours(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is seconds and 0x20 is minutes, so the bit order differs from the on-screen order.
     */
    private boolean onChangeViewModelSeconds(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDays(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownHeading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears the shared mask in one locked step. A change
        // that arrives while the views are being written sets fresh bits for the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A value left unread because its block was skipped is
        // never written, since each write below tests the same mask as its read.
        java.lang.String ViewModelHoursGetValue = null;
        com.daltelor.muchbetter.domain.points.PointsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy = null;
        java.lang.String ViewModelTotalPointsGetValueAndroidResourcesGetStringRPointsLifetimeEarnedViewModelTotalPointsGetValueInt0xsdegRawViewModelTotalPointsGetValue = null;
        java.lang.String ViewModelCountdownDescriptionGetValue = null;
        java.lang.String ViewModelSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalPoints = null;
        java.lang.String ViewModelCountdownHeadingGetValue = null;
        java.lang.String ViewModelDaysGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDays = null;
        java.lang.Boolean ViewModelIsBusyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownHeading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinutes = null;
        java.lang.Integer ViewModelTotalPointsGetValue = null;
        java.lang.String ViewModelMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeconds = null;

        // 0x3ff covers bits 0 to 9, every bit this binding defines; with no bit set, nothing is
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the points bit, the view model bit and the full refresh bit. For
            // example, a totalPoints change sets only 0x1: it passes here but fails 0x304 and the
            // other masks, so only the points text is rebuilt.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null ? viewModel.totalPoints : null
                    ViewModelTotalPoints = (viewModel != null) ? viewModel.getTotalPoints() : null;

                    // Moves observer slot 0 to the current totalPoints LiveData, or releases it
                    // when the view model is null, so later value changes reach onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, ViewModelTotalPoints);


                    // The Integer is null when there is no view model or no value yet, and it is
                    // passed unchanged as the format argument of points_lifetime_earned.
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.totalPoints.getValue()
                        ViewModelTotalPointsGetValue = (ViewModelTotalPoints != null) ? ViewModelTotalPoints.getValue() : null;
                    }


                    // read @string/points_lifetime_earned
                    ViewModelTotalPointsGetValueAndroidResourcesGetStringRPointsLifetimeEarnedViewModelTotalPointsGetValueInt0xsdegRawViewModelTotalPointsGetValue = points.getResources().getString(R.string.points_lifetime_earned, ViewModelTotalPointsGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null ? viewModel.isBusy : null
                    ViewModelIsBusy = (viewModel != null) ? viewModel.isBusy() : null;

                    updateLiveDataRegistration(1, ViewModelIsBusy);


                    // safeUnbox turns a null Boolean into false. With no view model or an unset
                    // isBusy, the negated flag below is therefore true.
                    if ((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.isBusy.getValue()
                        ViewModelIsBusyGetValue = (ViewModelIsBusy != null) ? ViewModelIsBusy.getValue() : null;
                    }

                // read !viewModel.isBusy.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBusyGetValue);
            }
            // 0x304 gathers the description bit with the view model and full refresh bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null ? viewModel.countdownDescription : null
                    ViewModelCountdownDescription = (viewModel != null) ? viewModel.getCountdownDescription() : null;

                    updateLiveDataRegistration(2, ViewModelCountdownDescription);


                    if ((dirtyFlags & 0x304L) != 0) {
                        // read viewModel.countdownDescription.getValue()
                        ViewModelCountdownDescriptionGetValue = (ViewModelCountdownDescription != null) ? ViewModelCountdownDescription.getValue() : null;
                    }
            }
            // Hours, seconds, minutes and days repeat the same read, register and getValue steps
            // with bits 0x8, 0x10, 0x20 and 0x40 in slots 3 to 6.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel != null ? viewModel.hours : null
                    ViewModelHours = (viewModel != null) ? viewModel.getHours() : null;

                    updateLiveDataRegistration(3, ViewModelHours);


                    if ((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.hours.getValue()
                        ViewModelHoursGetValue = (ViewModelHours != null) ? ViewModelHours.getValue() : null;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null ? viewModel.seconds : null
                    ViewModelSeconds = (viewModel != null) ? viewModel.getSeconds() : null;

                    updateLiveDataRegistration(4, ViewModelSeconds);


                    if ((dirtyFlags & 0x310L) != 0) {
                        // read viewModel.seconds.getValue()
                        ViewModelSecondsGetValue = (ViewModelSeconds != null) ? ViewModelSeconds.getValue() : null;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel != null ? viewModel.minutes : null
                    ViewModelMinutes = (viewModel != null) ? viewModel.getMinutes() : null;

                    updateLiveDataRegistration(5, ViewModelMinutes);


                    if ((dirtyFlags & 0x320L) != 0) {
                        // read viewModel.minutes.getValue()
                        ViewModelMinutesGetValue = (ViewModelMinutes != null) ? ViewModelMinutes.getValue() : null;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel != null ? viewModel.days : null
                    ViewModelDays = (viewModel != null) ? viewModel.getDays() : null;

                    updateLiveDataRegistration(6, ViewModelDays);


                    if ((dirtyFlags & 0x340L) != 0) {
                        // read viewModel.days.getValue()
                        ViewModelDaysGetValue = (ViewModelDays != null) ? ViewModelDays.getValue() : null;
                    }
            }
            // Heading uses bit 0x80 and slot 7, the last LiveData slot.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel != null ? viewModel.countdownHeading : null
                    ViewModelCountdownHeading = (viewModel != null) ? viewModel.getCountdownHeading() : null;

                    updateLiveDataRegistration(7, ViewModelCountdownHeading);


                    if ((dirtyFlags & 0x380L) != 0) {
                        // read viewModel.countdownHeading.getValue()
                        ViewModelCountdownHeadingGetValue = (ViewModelCountdownHeading != null) ? ViewModelCountdownHeading.getValue() : null;
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its own
        // value was recomputed.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, ViewModelCountdownDescriptionGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, ViewModelCountdownHeadingGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the negated busy flag, so isBusy true gives false for the root ScrollView and
            // a null isBusy gives true.
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Days go to mboundView2, hours to mboundView3, minutes to mboundView4 and seconds to
            // mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelDaysGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelHoursGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelMinutesGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelSecondsGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Writes the total formatted with the points view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, ViewModelTotalPointsGetValueAndroidResourcesGetStringRPointsLifetimeEarnedViewModelTotalPointsGetValueInt0xsdegRawViewModelTotalPointsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPoints
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel.countdownDescription
        flag 3 (0x8L): viewModel.hours
        flag 4 (0x10L): viewModel.seconds
        flag 5 (0x20L): viewModel.minutes
        flag 6 (0x40L): viewModel.days
        flag 7 (0x80L): viewModel.countdownHeading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}

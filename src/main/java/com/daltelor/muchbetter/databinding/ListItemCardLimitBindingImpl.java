/*
 * Fills the card limit row from its four bindable values and tracks which ones changed in the
 * mDirtyFlags bit set. Each setter stores its value, sets its own bit, announces the property and
 * requests a rebind. executeBindings later copies and clears the bits under the lock and updates
 * only the TextViews whose inputs changed. The period value also chooses between two string
 * resources, each formatted with the period, for the period label.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ListItemCardLimitBindingImpl extends ListItemCardLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go to slots 5 to 7 of the bindings
        // array. Slots 0 to 4 hold the root and the four views that show bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.limitLabel, 5);
        sViewsWithIds.put(R.id.availableLabel, 6);
        sViewsWithIds.put(R.id.transactionNoLabel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 available, 0x2 transactionNo, 0x4 period, 0x8 limit, 0x10 full refresh. 0x20 and
     * 0x40 are set only inside executeBindings to choose the period string. Starting at -1 marks
     * every bit dirty.
     */
    private long mDirtyFlags = -1L;

    public ListItemCardLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCardLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the layout's binding tags on the mapped views frees those tags. The root tag is
        // then set to this binding, and invalidateAll schedules the first full bind.
        this.availableValue.setTag(null);
        this.limitValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodLabel.setTag(null);
        this.transactionNoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that guards a setText in executeBindings (0x11, 0x12,
                // 0x14, 0x18), so one full pass rewrites all four TextViews.
                mDirtyFlags = 0x10L;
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
        // The IDs matched here are the same ones each setter passes to notifyPropertyChanged. An
        // unknown ID changes nothing and returns false, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAvailable((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setTransactionNo((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setPeriod((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setLimit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailable(@Nullable java.lang.String Available) {
        this.mAvailable = Available;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTransactionNo(@Nullable java.lang.String TransactionNo) {
        this.mTransactionNo = TransactionNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable java.lang.Integer Period) {
        // From a clean state, setting period makes mDirtyFlags 0x4, so the next pass updates only
        // the period label.
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLimit(@Nullable java.lang.String Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit, which is kept for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String available = mAvailable;
        java.lang.String transactionNo = mTransactionNo;
        java.lang.Integer period = mPeriod;
        java.lang.String limit = mLimit;
        java.lang.String periodLabelAndroidStringCardLimitsPeriodOneDayPeriodJavaLangString = null;
        java.lang.String periodLabelAndroidStringCardLimitsPeriodDaysPeriodJavaLangString = null;
        boolean periodEquals1 = false;

        // safeUnbox turns a null period into 0, so null takes the days branch. Example: period 1
        // sets 0x40 and formats card_limits_period_one_day with 1, while period 3 sets 0x20 and
        // formats card_limits_period_days with 3.
        if ((dirtyFlags & 0x14L) != 0) {


                // read period == 1
                periodEquals1 = (androidx.databinding.ViewDataBinding.safeUnbox(period)) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(periodEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read @string/card_limits_period_one_day
                periodLabelAndroidStringCardLimitsPeriodOneDayPeriodJavaLangString = periodLabel.getResources().getString(R.string.card_limits_period_one_day, period);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read @string/card_limits_period_days
                periodLabelAndroidStringCardLimitsPeriodDaysPeriodJavaLangString = periodLabel.getResources().getString(R.string.card_limits_period_days, period);
        }
        java.lang.String periodLabeljavaLangStringAndroidStringCardLimitsPeriodPeriodJavaLangString = null;
        if ((dirtyFlags & 0x14L) != 0) {

                // read period == 1 ? @string/card_limits_period_one_day : @string/card_limits_period_days
                periodLabeljavaLangStringAndroidStringCardLimitsPeriodPeriodJavaLangString = periodEquals1 ? periodLabelAndroidStringCardLimitsPeriodOneDayPeriodJavaLangString : periodLabelAndroidStringCardLimitsPeriodDaysPeriodJavaLangString;
        }

        // Each mask pairs a value's own bit with 0x10; for example, 0x11 means available changed
        // or a full refresh. A change to limit alone (0x8) therefore skips the available, period
        // and transaction number updates.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableValue, available);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitValue, limit);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodLabel, periodLabeljavaLangStringAndroidStringCardLimitsPeriodPeriodJavaLangString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionNoValue, transactionNo);
        }
    }
}

/*
 * Binds the choose-charity screen to a DonateViewModel. It maps the inflated views and watches two
 * LiveData values, isStreamer and selectedCharity. It pushes values into the title text, the tabs'
 * visibility and the next button's enabled state. Setters, LiveData callbacks and invalidateAll
 * never touch views; they set a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes only the views whose masks match. Clicks on the next
 * button come back through _internalCallbackOnClick and go to the view model's charityChosen.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.generated.callback.OnClickListener;

public class FragmentChooseCharityBindingImpl extends FragmentChooseCharityBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slots in the bindings array:
     * titleCard to 4 and recycler_view to 5. Slots 0 to 3 hold the tagged views: root, tabs, title
     * and next.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit set of bindings that need re-evaluation
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCard, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * mapBindings walks the root view and fills a six-slot array, finding tagged views by their
     * tag index and the two id-only views through sViewsWithIds. The private constructor then
     * casts each slot to its view type.
     */
    public FragmentChooseCharityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCharityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 is isStreamer and 1 is selectedCharity,
        // matching onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clearing the binding tags after mapping frees the views' tags. setRootTag then ties this
        // binding to the root view.
        this.next.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // writes every value even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, the full-refresh bit. Every view mask in executeBindings (0xc,
     * 0xd, 0xe and 0x8) contains it, so one pass rewrites every bound property.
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
     * Accepts only variable id 26, the same id setViewModel reports to notifyPropertyChanged. Any
     * other id returns false, telling the caller the variable does not belong to this layout. The
     * value is cast unchecked, so a wrong type for id 26 throws ClassCastException.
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
     * Bit 0x4 marks a new view model. Example: with flags 0x4, executeBindings matches 0xc, 0xd
     * and 0xe, re-reading all three values and re-registering both LiveData. It misses 0x8, so the
     * click listener is not reattached.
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
     * Routes observer callbacks by local slot: 0 is the isStreamer LiveData and 1 the
     * selectedCharity LiveData. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsStreamer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCharity((androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.config.model.Charity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData's value changed. Bit 0x1 lies only inside mask 0xd, so this
     * refreshes just the title.
     */
    private boolean onChangeViewModelIsStreamer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStreamer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only inside mask 0xe, so a new selected charity updates only the next button's
     * enabled state.
     */
    private boolean onChangeViewModelSelectedCharity(androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.config.model.Charity> ViewModelSelectedCharity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes arriving while views update set
     * fresh bits for the next pass instead of being lost. All values are computed first and
     * written to views after the batch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasCharityAndStreamer = false;
        boolean viewModelSelectedCharityGetValueNull = false;
        java.lang.String titleGetResourcesGetStringViewModelIsStreamerGetValueTrayTitleDonateChooseStreamerTitleDonateChooseCharity = null;
        com.daltelor.muchbetter.domain.charity.DonateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStreamer = null;
        com.daltelor.muchbetter.api.config.model.Charity viewModelSelectedCharityGetValue = null;
        boolean viewModelIsStreamerGetValue = false;
        androidx.lifecycle.LiveData<com.daltelor.muchbetter.api.config.model.Charity> viewModelSelectedCharity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // hasCharityAndStreamer is read by a plain getter, not observed, so it is re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCharityAndStreamer
                        viewModelHasCharityAndStreamer = viewModel.getHasCharityAndStreamer();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStreamer
                        viewModelIsStreamer = viewModel.isStreamer();
                    }
                    // Moves the slot-0 observer onto the LiveData now returned by the view model,
                    // so a replaced view model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelIsStreamer);


                    // safeUnbox turns a null Boolean into false, so a missing value selects the
                    // charity title.
                    if (viewModelIsStreamer != null) {
                        // read viewModel.isStreamer.getValue()
                        viewModelIsStreamerGetValue = ViewDataBinding.safeUnbox(viewModelIsStreamer.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsStreamerGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isStreamer.getValue() ? @string/donate_choose_streamer : @string/donate_choose_charity
                    titleGetResourcesGetStringViewModelIsStreamerGetValueTrayTitleDonateChooseStreamerTitleDonateChooseCharity = ((viewModelIsStreamerGetValue) ? (title.getResources().getString(R.string.donate_choose_streamer)) : (title.getResources().getString(R.string.donate_choose_charity)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCharity
                        viewModelSelectedCharity = viewModel.getSelectedCharity();
                    }
                    // Registers selectedCharity in slot 1, the slot onFieldChange maps to
                    // onChangeViewModelSelectedCharity.
                    updateLiveDataRegistration(1, viewModelSelectedCharity);


                    // Next is enabled only when a charity is selected. A null view model, a null
                    // LiveData or a null value all leave the flag false.
                    if (viewModelSelectedCharity != null) {
                        // read viewModel.selectedCharity.getValue()
                        viewModelSelectedCharityGetValue = viewModelSelectedCharity.getValue();
                    }


                    // read (viewModel.selectedCharity.getValue()) != null
                    viewModelSelectedCharityGetValueNull = (viewModelSelectedCharityGetValue) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.next.setEnabled(viewModelSelectedCharityGetValueNull);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.next.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.tabs, viewModelHasCharityAndStreamer);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetResourcesGetStringViewModelIsStreamerGetValueTrayTitleDonateChooseStreamerTitleDonateChooseCharity);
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



        // With no view model set, the click does nothing. sourceId is not checked; mCallback1,
        // created with id 1, is the only callback this class creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.charityChosen();
        }
    }

}

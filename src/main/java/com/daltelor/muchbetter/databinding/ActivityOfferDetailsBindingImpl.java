/*
 * Keeps the offer details screen in step with an OfferDetailsViewModel and routes its buttons to
 * the OfferDetailsActivity. The setters and the observed isBusy LiveData only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The busy state enables three buttons and
 * drives the progress bar; the offer fills the texts and decides which buttons show. A full rebind
 * also attaches the five click listeners, each of which reads the activity and view model at the
 * moment of the click.
 */
package com.daltelor.muchbetter.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel;
import com.daltelor.muchbetter.model.Currency;
import com.daltelor.muchbetter.model.Offer;
import com.daltelor.muchbetter.util.BindingUtils;
import com.daltelor.muchbetter.util.Formatter;

import java.math.BigDecimal;

public class ActivityOfferDetailsBindingImpl extends ActivityOfferDetailsBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are stored at slots 10 to 12 of the bindings array. Slots 0 to 9 hold the
     * other mapped views, which is why mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_container, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.footer_container, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single LiveData slot 0 used for
        // viewModel.isBusy. Slot 4 is the description view handed to the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // Each mapped view's tag is cleared once the view has been read from the bindings array.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags. Bit 0x8 is part of every mask tested in executeBindings, so on its
                // own it triggers every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for an activity change, which updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is routed to setActivity and id 18 to setViewModel. Any other id leaves the binding
        // unchanged and returns false. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.daltelor.muchbetter.domain.offers.OfferDetailsActivity) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.daltelor.muchbetter.domain.offers.OfferDetailsActivity Activity) {
        // Setting only the activity marks 0x2, which no block in executeBindings tests, so no view
        // changes. The click handlers pick up the new activity on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel ViewModel) {
        // Bit 0x4 is inside both the 0xc and 0xd masks. A new view model therefore re-reads the
        // offer and moves the isBusy observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isBusy LiveData registered in executeBindings, is observed; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // fieldId 0 is a change of the LiveData's value, and only then is 0x1 set. Returning true
        // tells the base class to schedule a rebind.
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits. That change then gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferDetailsViewModel viewModel = mViewModel;
        boolean busy;
        boolean notBusy;
        Offer viewModelOffer;
        boolean hasCtaButtonTitle;
        boolean hasMerchantTnCTitle;
        Spanned formattedDescription;
        boolean hasPositiveBalance;
        String formattedBalance;
        String ctaButtonTitle;
        String merchantTnCTitle;
        String merchantName;
        String mbTnCTitle;

        // 0xd covers isBusy, view model or full rebind. Example: if only isBusy changed,
        // dirtyFlags is 0x1, so this block runs but the 0xc test below fails and the offer views
        // are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> viewModelIsBusy = null;
            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy();
            }
            // Registering on every pass moves the observer to the current view model's LiveData.
            // It drops the observer when the view model or its isBusy is null.
            updateLiveDataRegistration(0, viewModelIsBusy);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
            busy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            // safeUnbox turns a null value into false. With no view model or no value yet, the
            // screen counts as not busy and the buttons stay enabled.
            notBusy = !busy;

            // 0xc covers view model or full rebind only, so a bare isBusy change skips reading the
            // offer.
            if ((dirtyFlags & 0xcL) != 0) {
                viewModelOffer = null;
                if (viewModel != null) {
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }

                Currency currency = null;
                BigDecimal balance = null;
                String description = null;
                ctaButtonTitle = null;
                merchantTnCTitle = null;
                merchantName = null;
                mbTnCTitle = null;
                // With no offer every field stays null. The texts are cleared, the balance flag is
                // false, and both optional buttons end up hidden.
                if (viewModelOffer != null) {
                    ctaButtonTitle = viewModelOffer.getCtaButtonTitle();
                    merchantTnCTitle = viewModelOffer.getMerchantTnCTitle();
                    merchantName = viewModelOffer.getMerchantName();
                    balance = viewModelOffer.getBalance();
                    description = viewModelOffer.getDescription();
                    mbTnCTitle = viewModelOffer.getMbTnCTitle();
                    currency = viewModelOffer.getCurrency();
                }
                hasCtaButtonTitle = ctaButtonTitle != null;
                hasMerchantTnCTitle = merchantTnCTitle != null;
                formattedDescription = Html.fromHtml(description, 0);
                // The 0x10 to 0x80 bits live only in this local copy and record which branch was
                // taken. The URL reads below happen only when the matching title exists.
                if (hasCtaButtonTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (hasMerchantTnCTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read viewModel.offer.balance.compareTo(java.math.BigDecimal.ZERO)
                int balanceComparison = balance != null ? balance.compareTo(BigDecimal.ZERO) : 0;
                // read viewModel.offer.currency.name()
                String currencyName = currency != null ? currency.name() : null;
                // Example: a balance of 12.50 compares as 1 and gives true. A balance of 0.00
                // gives 0 and a negative amount gives -1, both false; a null balance takes the 0
                // default and is also false.
                hasPositiveBalance = balanceComparison > 0;
                formattedBalance = Formatter.getFormattedAmount(currencyName, balance, 2);
            }
            else {
                // These defaults are never applied, because the offer views are only written under
                // the same 0xc test.
                viewModelOffer = null;
                formattedBalance = null;
                formattedDescription = null;
                ctaButtonTitle = null;
                merchantTnCTitle = null;
                merchantName = null;
                mbTnCTitle = null;
                hasPositiveBalance = false;
                hasCtaButtonTitle = false;
                hasMerchantTnCTitle = false;
            }
        }
        else {
            // Nothing relevant changed, for example only the activity was set. Every later block
            // is skipped as well, so these defaults go unused.
            viewModelOffer = null;
            formattedBalance = null;
            formattedDescription = null;
            ctaButtonTitle = null;
            merchantTnCTitle = null;
            merchantName = null;
            mbTnCTitle = null;
            hasPositiveBalance = false;
            busy = false;
            notBusy = false;
            hasCtaButtonTitle = false;
            hasMerchantTnCTitle = false;
        }

        // the URLs are only read when the matching title is set
        boolean hasCtaButtonUrl = (dirtyFlags & 0x80L) != 0 && (viewModelOffer != null ? viewModelOffer.getCtaButtonUrl() : null) != null;
        // merchantTnCVisible is true only when the 0x20 bit shows the merchant title exists and
        // the offer also has a merchant URL. A title without a URL keeps that button hidden.
        boolean merchantTnCVisible = (dirtyFlags & 0x20L) != 0 && (viewModelOffer != null ? viewModelOffer.getMerchantTnCUrl() : null) != null;
        boolean ctaButtonVisible;
        // Outside a view-model or full rebind, both visibilities are forced to false, but they are
        // not applied in that case either.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!hasMerchantTnCTitle) {
                merchantTnCVisible = false;
            }
            // Example: a title that is set with a null ctaButtonUrl gives false, so goneUnless
            // receives false for mboundView6 while its text is still set.
            ctaButtonVisible = hasCtaButtonTitle ? hasCtaButtonUrl : false;
        }
        else {
            ctaButtonVisible = false;
            merchantTnCVisible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Only mboundView3, mboundView6 and mboundView9 are given a visibility flag.
            // mboundView8 always just receives mbTnCTitle.
            TextViewBindingAdapter.setText(this.description, formattedDescription);
            TextViewBindingAdapter.setText(this.mboundView2, merchantName);
            TextViewBindingAdapter.setText(this.mboundView3, formattedBalance);
            BindingUtils.goneUnless(this.mboundView3, hasPositiveBalance);
            TextViewBindingAdapter.setText(this.mboundView6, ctaButtonTitle);
            BindingUtils.goneUnless(this.mboundView6, ctaButtonVisible);
            TextViewBindingAdapter.setText(this.mboundView8, mbTnCTitle);
            TextViewBindingAdapter.setText(this.mboundView9, merchantTnCTitle);
            BindingUtils.goneUnless(this.mboundView9, merchantTnCVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Busy disables the buttons that finish, open the CTA URL and opt out (1, 6 and 7) but
            // not the two terms buttons; invisibleUnless gets busy for the progress bar.
            this.mboundView1.setEnabled(notBusy);
            BindingUtils.invisibleUnless(this.mboundView5, busy);
            this.mboundView6.setEnabled(notBusy);
            this.mboundView7.setEnabled(notBusy);
        }
        // Listeners are attached only on a full rebind. They need no later update, because each
        // one reads the current activity and view model when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mActivity and mViewModel into locals first, so a setter running
        // meanwhile cannot swap them between the null check and the call. A null activity makes
        // any click do nothing, and cases 2, 4 and 5 also need a non-null view model and offer.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.daltelor.muchbetter.domain.offers.OfferDetailsActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.daltelor.muchbetter.domain.offers.OfferDetailsActivity activity = mActivity;
                // viewModel
                com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offer
                com.daltelor.muchbetter.model.Offer viewModelOffer = null;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (activityJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();

                    // The URL is read from the offer at click time, not taken from the last
                    // binding pass, and is passed to activity.open as it is.
                    if (viewModelOffer != null) {
                        // read viewModel.offer.ctaButtonUrl

                        activity.open(viewModelOffer.getCtaButtonUrl());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.daltelor.muchbetter.domain.offers.OfferDetailsActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.optOut();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.daltelor.muchbetter.domain.offers.OfferDetailsActivity activity = mActivity;
                // viewModel
                com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offer
                com.daltelor.muchbetter.model.Offer viewModelOffer = null;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (activityJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();

                    if (viewModelOffer != null) {
                        // read viewModel.offer.mbTnCUrl

                        activity.open(viewModelOffer.getMbTnCUrl());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.daltelor.muchbetter.domain.offers.OfferDetailsActivity activity = mActivity;
                // viewModel
                com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offer
                com.daltelor.muchbetter.model.Offer viewModelOffer = null;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (activityJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();

                    if (viewModelOffer != null) {
                        // read viewModel.offer.merchantTnCUrl

                        activity.open(viewModelOffer.getMerchantTnCUrl());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isBusy
        0x2L: activity
        0x4L: viewModel
        0x8L: full rebind
        0x10L / 0x20L: viewModel.offer.merchantTnCTitle == null / != null
        0x40L / 0x80L: viewModel.offer.ctaButtonTitle == null / != null
    */
}

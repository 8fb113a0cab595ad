/*
 * Keeps the privacy screen's two marketing switches, their description texts, the section
 * visibility and the enable-notifications button in step with a PrivacyViewModel, in both
 * directions. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. The two InverseBindingListener fields
 * carry switch changes back into the view model's MutableLiveData. Bits 0x1 to 0x8 record outside
 * causes, while 0x10 to 0x200 are set only inside executeBindings to track which branch of the
 * button's condition was taken.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelor.muchbetter.R;

public class ActivityPrivacyNudgeBindingImpl extends ActivityPrivacyNudgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in the bindings array through
        // this map, taking slots 10 to 16; slots 0 to 9 hold the views the constructor reads by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.bannerImage, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.pushIcon, 13);
        sViewsWithIds.put(R.id.pushMarketingTitle, 14);
        sViewsWithIds.put(R.id.emailIcon, 15);
        sViewsWithIds.put(R.id.emailMarketingTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 and mboundView4 follow showPushMarketing, and mboundView5 and mboundView8 follow
     * showEmailMarketing, through goneUnless in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.view.View mboundView8;

    /**
     * Runs when emailToggle's checked state changes, once executeBindings has attached it on a
     * full refresh. The new state is dropped when no view model is set or it returns no LiveData.
     * Otherwise it is written with setValue, which MutableLiveData requires on the main thread.
     */
    private InverseBindingListener emailToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back into viewModel.getMarketingEmailsAllowed()
            boolean checked = emailToggle.isChecked();
            // viewModel.getMarketingEmailsAllowed()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingEmailsAllowed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.account.PrivacyViewModel viewModel = mViewModel;
            // mViewModel is copied to a local once, so the null check and the getter call use the
            // same reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMarketingEmailsAllowed = viewModel.getMarketingEmailsAllowed();

                if (viewModelMarketingEmailsAllowed != null) {
                    // viewModel.getMarketingEmailsAllowed().setValue(checked)
                    viewModelMarketingEmailsAllowed.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, from pushToggle into
     * getMarketingPushNotificationsAllowed.
     */
    private InverseBindingListener pushToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back into viewModel.getMarketingPushNotificationsAllowed()
            boolean checked = pushToggle.isChecked();
            // viewModel.getMarketingPushNotificationsAllowed()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingPushNotificationsAllowed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daltelor.muchbetter.domain.account.PrivacyViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMarketingPushNotificationsAllowed = viewModel.getMarketingPushNotificationsAllowed();

                if (viewModelMarketingPushNotificationsAllowed != null) {
                    // viewModel.getMarketingPushNotificationsAllowed().setValue(checked)
                    viewModelMarketingPushNotificationsAllowed.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8.
     * Outside bits: 0x1 push LiveData changed, 0x2 email LiveData changed, 0x4 view model
     * replaced, 0x8 full refresh. Every later access is inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 17 is the number of binding slots, indices 0 to 16: views read by index 0 to 9 and id-only
     * views 10 to 16. The views are located once here and handed to the private constructor.
     */
    public ActivityPrivacyNudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyNudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the push LiveData and slot 1 for the
        // email LiveData, registered in executeBindings and dispatched by onFieldChange. The casts
        // fix which array index becomes which parent field, so moving a view in the layout must be
        // matched here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // mapBindings located these views by their layout tags; the tags are cleared once each
        // view is held in a field.
        this.emailMarketingDescription.setTag(null);
        this.emailToggle.setTag(null);
        this.enableNotifications.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.pushMarketingDescription.setTag(null);
        this.pushToggle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside every input mask
                // (0xf, 0xd, 0xc, 0xe), so any narrower pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; sIncludes is null, so there are no included
        // bindings to ask.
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
        // 18 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.daltelor.muchbetter.domain.account.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltelor.muchbetter.domain.account.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every view-model getter and point both LiveData
            // observer slots at the new model's LiveData. With null, every read keeps its default:
            // both switches unchecked, goneUnless called with false for all four views, and the
            // button disabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports
        // that a bit was set so that a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarketingPushNotificationsAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMarketingEmailsAllowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarketingPushNotificationsAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarketingPushNotificationsAllowed, int fieldId) {
        // Only fieldId 0 marks the push value dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarketingEmailsAllowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMarketingEmailsAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelor.muchbetter.domain.account.PrivacyViewModel viewModel = mViewModel;
        boolean viewModelShowPushMarketing = false;
        java.lang.Boolean viewModelMarketingPushNotificationsAllowedAndroidxLifecycleMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingPushNotificationsAllowed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingEmailsAllowed = false;
        boolean viewModelShowEmailMarketing = false;
        java.lang.Boolean viewModelMarketingEmailsAllowedAndroidxLifecycleMutableLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed = false;
        boolean viewModelShowEmailMarketingViewModelMarketingEmailsAllowed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMarketingEmailsAllowed = null;
        boolean viewModelShowPushMarketingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed = false;
        boolean enableNotificationsEnabled = false;

        // Inputs are read only when at least one outside bit is set; the branch bits 0x10 to 0x200
        // are derived inside this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers push LiveData, view model or full refresh. The push value is re-read and
            // observer slot 0 is pointed at the current LiveData, which is null when there is no
            // model.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMarketingPushNotificationsAllowed()
                    viewModelMarketingPushNotificationsAllowed = viewModel.getMarketingPushNotificationsAllowed();
                }
                updateLiveDataRegistration(0, viewModelMarketingPushNotificationsAllowed);

                if (viewModelMarketingPushNotificationsAllowed != null) {
                    // read viewModel.getMarketingPushNotificationsAllowed().getValue()
                    viewModelMarketingPushNotificationsAllowedAndroidxLifecycleMutableLiveDataGetValue = viewModelMarketingPushNotificationsAllowed.getValue();
                }
                // safeUnbox maps a null Boolean to false, so a LiveData with no value leaves the
                // switch unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingPushNotificationsAllowedAndroidxLifecycleMutableLiveDataGetValue);
            }
            // 0xc covers view model or full refresh. showPushMarketing has no observer, so it
            // changes only when the model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowPushMarketing()
                    viewModelShowPushMarketing = viewModel.getShowPushMarketing();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (viewModelShowPushMarketing) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe covers email LiveData, view model or full refresh; this is the same read and
            // re-registration, for observer slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMarketingEmailsAllowed()
                    viewModelMarketingEmailsAllowed = viewModel.getMarketingEmailsAllowed();
                }
                updateLiveDataRegistration(1, viewModelMarketingEmailsAllowed);

                if (viewModelMarketingEmailsAllowed != null) {
                    // read viewModel.getMarketingEmailsAllowed().getValue()
                    viewModelMarketingEmailsAllowedAndroidxLifecycleMutableLiveDataGetValue = viewModelMarketingEmailsAllowed.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingEmailsAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingEmailsAllowedAndroidxLifecycleMutableLiveDataGetValue);
            }
            // showEmailMarketing is read on every pass that reaches this point, because the
            // button's condition below always starts with it.
            if (viewModel != null) {
                // read viewModel.getShowEmailMarketing()
                viewModelShowEmailMarketing = viewModel.getShowEmailMarketing();
            }
            // Records which side of showEmailMarketing holds: 0x20 for true, 0x10 for false.
            // Inside this block the test always passes.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelShowEmailMarketing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // When the email section is shown, its allowed value is needed for the button. This
        // matters on a pass with only 0x1 set, where the 0xe block was skipped and the value would
        // otherwise stay false. Example: email shown and allowed, and push LiveData changes; this
        // re-read keeps the button enabled.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelMarketingEmailsAllowed = viewModel.getMarketingEmailsAllowed();
            }
            updateLiveDataRegistration(1, viewModelMarketingEmailsAllowed);
            if (viewModelMarketingEmailsAllowed != null) {
                viewModelMarketingEmailsAllowedAndroidxLifecycleMutableLiveDataGetValue = viewModelMarketingEmailsAllowed.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingEmailsAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingEmailsAllowedAndroidxLifecycleMutableLiveDataGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Left side of the button's OR, true only when the email section is shown and allowed.
            // 0x80 records true; 0x40 records false and asks for the push side.
            viewModelShowEmailMarketingViewModelMarketingEmailsAllowed = ((viewModelShowEmailMarketing) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingEmailsAllowed) : (false));
            if (viewModelShowEmailMarketingViewModelMarketingEmailsAllowed) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // The push side is worked out only when the email side is false, like a short-circuit OR.
        // 0x200 means push is shown and its value must be read; 0x100 means it is hidden.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelShowPushMarketing = viewModel.getShowPushMarketing();
            }
            if (viewModelShowPushMarketing) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // Supplies the push value for the button on passes where the 0xd block did not run, such
        // as one caused only by an email change.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelMarketingPushNotificationsAllowed = viewModel.getMarketingPushNotificationsAllowed();
            }
            updateLiveDataRegistration(0, viewModelMarketingPushNotificationsAllowed);
            if (viewModelMarketingPushNotificationsAllowed != null) {
                viewModelMarketingPushNotificationsAllowedAndroidxLifecycleMutableLiveDataGetValue = viewModelMarketingPushNotificationsAllowed.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarketingPushNotificationsAllowedAndroidxLifecycleMutableLiveDataGetValue);
        }
        // The push side stays false unless the email side was false and push is shown.
        viewModelShowPushMarketingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed = ((dirtyFlags & 0x40L) != 0 && viewModelShowPushMarketing) ? androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed : false;
        // Example: email hidden, push shown and allowed gives 0x10, then an email side of false
        // and 0x40, then 0x200 and a push value of true, so the button is enabled. With email
        // shown and allowed, the button is enabled without reading push.
        if ((dirtyFlags & 0xfL) != 0) {
            // the button is enabled when any shown marketing option is allowed
            enableNotificationsEnabled = viewModelShowEmailMarketingViewModelMarketingEmailsAllowed ? true : viewModelShowPushMarketingAndroidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed;
        }
        // Only a full refresh formats the app name into both description strings and attaches the
        // write-back listeners, so they are attached once for each invalidateAll and not on every
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.emailMarketingDescription, this.emailMarketingDescription.getResources().getString(R.string.privacy_email_text, this.emailMarketingDescription.getResources().getString(R.string.app_name)));
            // A null plain listener leaves the inverse listener as the only reaction to checked
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.emailToggleandroidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.pushMarketingDescription, this.pushMarketingDescription.getResources().getString(R.string.privacy_notifications_text, this.pushMarketingDescription.getResources().getString(R.string.app_name)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.pushToggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the email value read in the 0xe block; passes caused only by a push change
            // leave this switch alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingEmailsAllowed);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The button is refreshed on any pass that had an outside bit, since either section
            // can change its state.
            this.enableNotifications.setEnabled(enableNotificationsEnabled);
        }
        // Visibility depends only on the two plain getters, so it follows the same 0xc condition
        // under which showPushMarketing is re-read.
        if ((dirtyFlags & 0xcL) != 0) {
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView1, viewModelShowPushMarketing);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView4, viewModelShowPushMarketing);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView5, viewModelShowEmailMarketing);
            com.daltelor.muchbetter.util.BindingUtils.goneUnless(this.mboundView8, viewModelShowEmailMarketing);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only on 0xd passes, matching the block where the push value for the switch is
            // read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushToggle, androidxDatabindingViewDataBindingSafeUnboxViewModelMarketingPushNotificationsAllowed);
        }
    }
}

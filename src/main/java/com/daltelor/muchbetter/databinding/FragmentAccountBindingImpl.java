/*
 * Connects the account screen's views to an AccountViewModel, an AccountFragment and the biometric
 * prompt helper. It keeps a bit mask of what changed and, on the next binding pass, rewrites only
 * the views that depend on those bits. Setters and observable-field callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the mask,
 * reads the variables, and applies switch states, visibilities, texts and click listeners for each
 * set bit. Clicks on eight views reach _internalCallbackOnClick with a source id, and most are
 * passed on to the fragment.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Implementing the click Listener interface lets each dispatcher built in the constructor call
 * back into this object with its own source id.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.daltelor.muchbetter.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // email_title is found by its view id and stored in slot 12 of the bindings array, which
        // the constructor passes up as emailTitle.
        sViewsWithIds.put(R.id.email_title, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * biometricsContainer and biometricsDivider always get the same visibility, computed from the
     * biometrics helper's availability.
     */
    @NonNull
    private final android.widget.RelativeLayout biometricsContainer;
    @NonNull
    private final android.widget.Button aboutButton;
    @NonNull
    private final android.widget.Button logOutButton;
    @NonNull
    private final android.view.View biometricsDivider;
    /**
     * notificationSettingsIcon and notificationSoundSwitch take opposite visibilities from one
     * flag, so exactly one of the two is shown.
     */
    @NonNull
    private final android.widget.ImageView notificationSettingsIcon;
    @NonNull
    private final android.widget.RelativeLayout emailRow;
    @NonNull
    private final android.widget.Button changePasscodeButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener aboutListener;
    /**
     * Each listener field holds a click dispatcher that the constructor builds with a fixed source
     * id. It is attached to its view only in a pass where bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener changePasscodeListener;
    @Nullable
    private final android.view.View.OnClickListener logOutListener;
    @Nullable
    private final android.view.View.OnClickListener emailListener;
    @Nullable
    private final android.view.View.OnClickListener notificationSettingsListener;
    @Nullable
    private final android.view.View.OnClickListener notificationSoundToggleListener;
    @Nullable
    private final android.view.View.OnClickListener biometricsToggleListener;
    @Nullable
    private final android.view.View.OnClickListener notificationsToggleListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notificationSoundSwitchCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state of notificationSoundSwitch changes, through the listener
        // that executeBindings registers with setListeners.
        @Override
        public void onChange() {
            // Inverse of model.notificationSoundEnabled.get()
            //         is model.getNotificationSoundEnabled().set((boolean) callbackArg_0)
            boolean callbackArg_0 = notificationSoundSwitch.isChecked();
            // localize variables for thread safety
            // view.notificationSoundSwitch.isChecked()
            boolean viewNotificationSoundSwitchIsChecked = false;
            // model.notificationSoundEnabled
            androidx.databinding.ObservableBoolean modelNotificationSoundEnabled = null;
            // model
            com.daltelor.muchbetter.domain.account.AccountViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            viewNotificationSoundSwitchIsChecked = callbackArg_0;

            // Nothing is written back while no model is bound.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelJavaLangObjectNull = (modelNotificationSoundEnabled) != (null);
                if (modelJavaLangObjectNull) {




                    modelNotificationSoundEnabled.set(((boolean) (viewNotificationSoundSwitchIsChecked)));
                }
            }
        }
    };
    // status bits
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexes 0 to 12, with one
     * slot for each view that this binding references.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register. It matches the five
        // cases of onFieldChange and updateRegistration slots 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // setTag(null) clears, on each captured view, the tag that was used to find it during
        // mapping.
        this.biometricsSwitch.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.biometricsContainer = (android.widget.RelativeLayout) bindings[1];
        this.biometricsContainer.setTag(null);
        this.aboutButton = (android.widget.Button) bindings[10];
        this.aboutButton.setTag(null);
        this.logOutButton = (android.widget.Button) bindings[11];
        this.logOutButton.setTag(null);
        this.biometricsDivider = (android.view.View) bindings[3];
        this.biometricsDivider.setTag(null);
        this.notificationSettingsIcon = (android.widget.ImageView) bindings[6];
        this.notificationSettingsIcon.setTag(null);
        this.emailRow = (android.widget.RelativeLayout) bindings[7];
        this.emailRow.setTag(null);
        this.changePasscodeButton = (android.widget.Button) bindings[9];
        this.changePasscodeButton.setTag(null);
        this.notificationSoundSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.shortcut.setTag(null);
        // Stores this binding on the root view, so a later lookup from that root returns this
        // binding.
        setRootTag(root);
        // listeners
        notificationSettingsListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 4);
        // The source id picks the case in _internalCallbackOnClick: 1 biometrics switch, 2
        // notifications switch, 3 sound switch, 4 settings icon, 5 email row, 6 change passcode, 7
        // about, 8 log out.
        notificationsToggleListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 2);
        logOutListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 8);
        aboutListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 7);
        emailListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 5);
        notificationSoundToggleListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 3);
        biometricsToggleListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 1);
        changePasscodeListener = new com.daltelor.muchbetter.generated.callback.OnClickListener(this, 6);
        // Replaces the initial -1 mask with 0x100 and requests a rebind, so the first
        // executeBindings pass enters every block and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it. Every mask tested in executeBindings includes
     * 0x100, so the next pass rebinds all views whatever other bits were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the pass that clears
     * the mask.
     */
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
     * Routes a variable by id to its typed setter; ids 16, 6 and 3 are the same ones the setters
     * pass to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.daltelor.muchbetter.domain.account.AccountViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((com.daltelor.muchbetter.domain.account.AccountFragment) variable);
        }
        else if (3 == variableId) {
            setBiometricsManager((com.daltelor.muchbetter.util.BiometricPromptManager.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which all five model masks include (0x121, 0x122, 0x124,
     * 0x128, 0x130). It then notifies observers of this binding and schedules a rebind.
     */
    public void setModel(@Nullable com.daltelor.muchbetter.domain.account.AccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the about-button text (mask 0x140). For example, after setFragment
     * alone the pass sees 0x40; 0x40 & 0x13f is 0 and 0x40 & 0x180 is 0, so no model field or
     * availability is reread.
     */
    public void setFragment(@Nullable com.daltelor.muchbetter.domain.account.AccountFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches only the 0x180 blocks, which recompute biometrics availability and the
     * visibility of the container and divider.
     */
    public void setBiometricsManager(@Nullable com.daltelor.muchbetter.util.BiometricPromptManager.Companion BiometricsManager) {
        this.mBiometricsManager = BiometricsManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, from 0 to 4. Any other slot returns
     * false and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSDK26((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelNotificationsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsBiometricsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelNotificationSoundEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole ObservableBoolean; it sets bit 0x1 and
     * returns true, which tells the base class a rebind is needed. Any other fieldId returns
     * false.
     */
    private boolean onChangeModelIsSDK26(androidx.databinding.ObservableBoolean ModelIsSdk26, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking bit 0x2, which feeds the notifications switch block (0x122).
     */
    private boolean onChangeModelNotificationsEnabled(androidx.databinding.ObservableBoolean ModelNotificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the biometrics switch block (0x124).
     */
    private boolean onChangeModelIsBiometricsEnabled(androidx.databinding.ObservableBoolean ModelIsBiometricsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the sound switch block (0x128).
     */
    private boolean onChangeModelNotificationSoundEnabled(androidx.databinding.ObservableBoolean ModelNotificationSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for the email text block (0x130).
     */
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values in blocks selected by 0x13f (any model bit), 0x140 (fragment) and 0x180
     * (biometrics helper), then applies each value to its views under the same masks. When a
     * variable is null, its values keep their defaults of false, null or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means that a change arriving during the pass
        // sets fresh bits, and those are handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.daltelor.muchbetter.domain.account.AccountViewModel model = mModel;
        // fragment
        com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;
        // biometricsManager
        com.daltelor.muchbetter.util.BiometricPromptManager.Companion biometricsManager = mBiometricsManager;
        // model.isSDK26
        androidx.databinding.ObservableBoolean modelIsSdk26 = null;
        // model.isSDK26.get()
        boolean modelIsSdk26Get = false;
        // model.isSDK26.get() ? View.VISIBLE : View.GONE
        int modelIsSdk26GetViewVISIBLEViewGONE = 0;
        // model.isSDK26.get() ? View.GONE : View.VISIBLE
        int modelIsSdk26GetViewGONEViewVISIBLE = 0;
        // model.notificationsEnabled
        androidx.databinding.ObservableBoolean modelNotificationsEnabled = null;
        // model.notificationsEnabled.get()
        boolean modelNotificationsEnabledGet = false;
        // model.isBiometricsEnabled
        androidx.databinding.ObservableBoolean modelIsBiometricsEnabled = null;
        // model.isBiometricsEnabled.get()
        boolean modelIsBiometricsEnabledGet = false;
        // model.notificationSoundEnabled
        androidx.databinding.ObservableBoolean modelNotificationSoundEnabled = null;
        // model.notificationSoundEnabled.get()
        boolean modelNotificationSoundEnabledGet = false;
        // model.email
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        // model.email.get()
        java.lang.String modelEmailGet = null;
        // model.email.get().length() > 0
        boolean modelEmailLengthInt0 = false;
        // model.email.get().length() > 0 ? model.email.get() : @string/account_email_not_set
        java.lang.String modelEmailLengthInt0ModelEmailGetShortcutResourcesGetStringRStringAccountEmailNotSet = null;
        // fragment.aboutTitle()
        java.lang.String fragmentAboutTitle = null;
        // biometricsManager.isAvailable(context)
        boolean biometricsManagerIsAvailableContext = false;
        // biometricsManager.isAvailable(context) ? View.VISIBLE : View.GONE
        int biometricsManagerIsAvailableContextViewVISIBLEViewGONE = 0;

        // 0x13f is the union of the five model-field bits 0x1 to 0x10, the model bit 0x20 and
        // 0x100.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    // With a model set, the flag is true when the running API level is 26 or
                    // higher. With no model it stays false, so notificationSettingsIcon is GONE
                    // and notificationSoundSwitch is VISIBLE.
                    if (model != null) {
                        // read model.isSDK26
                        modelIsSdk26Get = android.os.Build.VERSION.SDK_INT >= 26;
                    }
                    updateRegistration(0, modelIsSdk26);


                    if (modelIsSdk26 != null) {
                        // read model.isSDK26.get()
                        modelIsSdk26Get = modelIsSdk26.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(modelIsSdk26Get) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.isSDK26.get() ? View.VISIBLE : View.GONE
                    modelIsSdk26GetViewVISIBLEViewGONE = ((modelIsSdk26Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isSDK26.get() ? View.GONE : View.VISIBLE
                    modelIsSdk26GetViewGONEViewVISIBLE = ((modelIsSdk26Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // With a model set, the notifications switch state comes from
            // model.isNotificationsEnabled(); without one it stays false and the switch is
            // unchecked.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.notificationsEnabled
                        modelNotificationsEnabledGet = model.isNotificationsEnabled();
                    }
                    updateRegistration(1, modelNotificationsEnabled);


                    if (modelNotificationsEnabled != null) {
                        // read model.notificationsEnabled.get()
                        modelNotificationsEnabledGet = modelNotificationsEnabled.get();
                    }
            }
            // With a model set, the biometrics switch state comes from
            // model.isBiometricsEnabled(); without one the switch is unchecked.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.isBiometricsEnabled
                        modelIsBiometricsEnabledGet = model.isBiometricsEnabled();
                    }
                    updateRegistration(2, modelIsBiometricsEnabled);


                    if (modelIsBiometricsEnabled != null) {
                        // read model.isBiometricsEnabled.get()
                        modelIsBiometricsEnabledGet = modelIsBiometricsEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (model != null) {
                        // read model.notificationSoundEnabled
                    }
                    updateRegistration(3, modelNotificationSoundEnabled);


                    if (modelNotificationSoundEnabled != null) {
                        // read model.notificationSoundEnabled.get()
                        modelNotificationSoundEnabledGet = modelNotificationSoundEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmailGet = model.getEmail();
                    }
                    updateRegistration(4, modelEmail);


                    if (modelEmail != null) {
                        // read model.email.get()
                        modelEmailGet = modelEmail.get();
                    }


                    // read model.email.get().length() > 0
                    modelEmailLengthInt0 = ((modelEmailGet != null ? modelEmailGet.length() : 0) > (0));
                if((dirtyFlags & 0x130L) != 0) {
                    if(modelEmailLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // The about button text comes from fragment.aboutTitle(). With no fragment the value stays
        // null, and null is what setText receives.
        if ((dirtyFlags & 0x140L) != 0) {

                if (fragment != null) {
                    // read fragment.aboutTitle()
                    fragmentAboutTitle = fragment.aboutTitle();
                }
        }
        // Availability is checked against the root view's context. A null helper counts as
        // unavailable, which makes both the container and the divider GONE.
        if ((dirtyFlags & 0x180L) != 0) {


                if (biometricsManager != null) {
                    // read biometricsManager.isAvailable(context)
                    biometricsManagerIsAvailableContext = biometricsManager.isAvailable(getRoot().getContext());
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(biometricsManagerIsAvailableContext) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read biometricsManager.isAvailable(context) ? View.VISIBLE : View.GONE
                biometricsManagerIsAvailableContextViewVISIBLEViewGONE = ((biometricsManagerIsAvailableContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x130L) != 0) {

                // read model.email.get().length() > 0 ? model.email.get() : @string/account_email_not_set
                modelEmailLengthInt0ModelEmailGetShortcutResourcesGetStringRStringAccountEmailNotSet = ((modelEmailLengthInt0) ? (modelEmailGet) : (shortcut.getResources().getString(R.string.account_email_not_set)));
        }
        // batch finished
        if ((dirtyFlags & 0x124L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value does not fire the switch's check listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricsSwitch, modelIsBiometricsEnabledGet);
        }
        // Only invalidateAll sets 0x100; setters and field changes set other bits, so they never
        // reattach the click listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.biometricsSwitch.setOnClickListener(biometricsToggleListener);
            this.aboutButton.setOnClickListener(aboutListener);
            this.logOutButton.setOnClickListener(logOutListener);
            this.notificationSettingsIcon.setOnClickListener(notificationSettingsListener);
            this.emailRow.setOnClickListener(emailListener);
            this.changePasscodeButton.setOnClickListener(changePasscodeListener);
            this.notificationSoundSwitch.setOnClickListener(notificationSoundToggleListener);
            // Passing a null OnCheckedChangeListener together with
            // notificationSoundSwitchCheckedListener sends the sound switch's checked-state
            // changes to that inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSoundSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationSoundSwitchCheckedListener);
            this.notificationSwitch.setOnClickListener(notificationsToggleListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.biometricsContainer.setVisibility(biometricsManagerIsAvailableContextViewVISIBLEViewGONE);
            this.biometricsDivider.setVisibility(biometricsManagerIsAvailableContextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutButton, fragmentAboutTitle);
        }
        // Both visibilities come from the same flag, so the icon and the sound switch are never
        // shown together.
        if ((dirtyFlags & 0x121L) != 0) {
            this.notificationSettingsIcon.setVisibility(modelIsSdk26GetViewVISIBLEViewGONE);
            this.notificationSoundSwitch.setVisibility(modelIsSdk26GetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSoundSwitch, modelNotificationSoundEnabledGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, modelNotificationsEnabledGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // shortcut shows the text chosen above, either the email or the not-set string loaded
            // through shortcut's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcut, modelEmailLengthInt0ModelEmailGetShortcutResourcesGetStringRStringAccountEmailNotSet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each dispatcher was built with. A click while the variable a
        // case depends on is null does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toggleBiometrics();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toggleNotifications();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.daltelor.muchbetter.domain.account.AccountViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                }
                break;
            }
            // Needs both a model and a fragment, then passes the fragment's context to
            // openAppNotificationSettings.
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;
                // model
                com.daltelor.muchbetter.domain.account.AccountViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (modelJavaLangObjectNull&&fragmentJavaLangObjectNull) {



                    com.daltelor.muchbetter.util.ExtensionsKt.openAppNotificationSettings(fragment.getContext());
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.requestEmail();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.startChangePasscode();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.daltelor.muchbetter.domain.account.AccountFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.startAbout();
                }
                break;
            }
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.daltelor.muchbetter.domain.account.AccountViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    if (mFragment != null) mFragment.logOut();
                }
                break;
            }
        }
    }
}

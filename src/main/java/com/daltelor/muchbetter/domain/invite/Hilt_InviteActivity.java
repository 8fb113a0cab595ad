/*
 * Supplies InviteActivity's Hilt injection through lifecycle hooks. The constructor registers a
 * listener that calls inject once a context is available. The activity component manager is
 * created lazily and then reused. onCreate fetches the saved-state handle holder, and onDestroy
 * clears it. ViewModels requested through the default factory go through Hilt's activity factory.
 */
package com.daltelor.muchbetter.domain.invite;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InviteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the component fills the activity's fields once, even if the listener fires
     * again.
     */
    private boolean injected = false;

    public Hilt_InviteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InviteActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder is given the default ViewModel creation extras; a valid holder
        // keeps what it has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager. The second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a call to inject made during injection
            // returns at once.
            this.injected = true;
            ((InviteActivity_GeneratedInjector) generatedComponent()).injectInviteActivity((InviteActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached the assignment, so the check avoids a
        // NullPointerException on destroy.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

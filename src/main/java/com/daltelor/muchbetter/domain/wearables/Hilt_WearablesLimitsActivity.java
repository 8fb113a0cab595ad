/*
 * Base class that Dagger Hilt injection for WearablesLimitsActivity runs through. The constructor
 * registers a context-available listener that calls inject() once. inject() takes the activity
 * component from a lazily created ActivityComponentManager and hands the activity to
 * WearablesLimitsActivity_GeneratedInjector. onCreate then binds a SavedStateHandleHolder, which
 * onDestroy clears. ViewModel creation goes through a Hilt-aware default factory.
 */
package com.daltelor.muchbetter.domain.wearables;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WearablesLimitsActivity extends BaseActivity implements GeneratedComponentManager {
    private void _initHiltInternal() {
        // The listener fires inside ComponentActivity.onCreate before super.onCreate returns, so
        // injected fields are ready when subclass onCreate code continues.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WearablesLimitsActivity.this.inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a manager written by one thread is seen fully built by other threads on the
     * unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    public Hilt_WearablesLimitsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock so that two threads that both saw null do not each
                // build a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no extras yet, and giving it the default creation extras lets
        // SavedStateHandle values be built for this activity's view models.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate((Bundle) savedInstanceState);
        this.initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached the holder setup, so the clear is skipped in that
        // case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private boolean injected = false;

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a second listener call or a manual inject() returns without
            // injecting again.
            this.injected = true;
            WearablesLimitsActivity_GeneratedInjector generatedInjector =
                    (WearablesLimitsActivity_GeneratedInjector) this.generatedComponent();
            // The cast requires the concrete instance to be a WearablesLimitsActivity, otherwise
            // it throws ClassCastException.
            generatedInjector.injectWearablesLimitsActivity((WearablesLimitsActivity) this);
        }
    }
}

/*
 * Base class for PendingRequestActivity that hooks Dagger Hilt injection into the activity
 * lifecycle. The constructor registers a context-available listener, which androidx fires at the
 * start of ComponentActivity.onCreate, and that listener calls inject() once. A single component
 * manager is created lazily under a lock and shared by generatedComponent(), injection and
 * saved-state setup. After super.onCreate the saved-state holder is fetched and given creation
 * extras if it is invalid, and onDestroy clears it.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PendingRequestActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the unlocked null check in componentManager() sees a fully built manager that
     * another thread published.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Private monitor for the double-checked creation, so outside code locking on the activity
     * cannot contend with it.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_PendingRequestActivity() {
        super();
        // Registering here ensures the listener exists before onCreate dispatches context
        // availability.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the extras; a valid one keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Not final, so a subclass may supply another manager; componentManager() calls it at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock: two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so view models Hilt does not handle still
        // use the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached initSavedStateHandleHolders, and this check then
        // skips the clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated call returns at once, and a
            // failed injection is not retried.
            injected = true;
            ((PendingRequestActivity_GeneratedInjector) generatedComponent()).injectPendingRequestActivity((PendingRequestActivity) this);
        }
    }
}

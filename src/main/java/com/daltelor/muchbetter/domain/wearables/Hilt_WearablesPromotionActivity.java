/*
 * Dagger Hilt base for WearablesPromotionActivity, built on the app's BaseActivity. Construction
 * registers a listener that injects the activity once when a context becomes available. Injection
 * reads the component from an ActivityComponentManager that is created lazily under a lock.
 * onCreate attaches a SavedStateHandleHolder and onDestroy releases it. The default ViewModel
 * factory wraps the superclass factory so Hilt can supply view models.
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

public abstract class Hilt_WearablesPromotionActivity extends BaseActivity implements GeneratedComponentManager {
    private void _initHiltInternal() {
        // Injection is tied to context availability, which ComponentActivity signals during its
        // onCreate, so it runs before subclass code that follows super.onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WearablesPromotionActivity.this.inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Read without the lock on the fast path, so volatile is needed for the lazily built manager
     * to be seen safely across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    public Hilt_WearablesPromotionActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Not final, and whatever it returns is cached once by componentManager() for the life of the
     * activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the wrapped factory, and other view models fall back to the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that already has
        // extras keeps them.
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
        // A null holder means initSavedStateHandleHolders never ran, and calling clear on it would
        // throw.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private boolean injected = false;

    public void inject() {
        if (!this.injected) {
            // Marking first makes inject() idempotent: later calls see true and skip the component
            // lookup.
            this.injected = true;
            WearablesPromotionActivity_GeneratedInjector generatedInjector =
                    (WearablesPromotionActivity_GeneratedInjector) this.generatedComponent();
            generatedInjector.injectWearablesPromotionActivity((WearablesPromotionActivity) this);
        }
    }
}

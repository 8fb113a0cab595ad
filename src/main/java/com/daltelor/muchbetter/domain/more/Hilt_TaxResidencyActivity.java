/*
 * Adds Hilt injection to TaxResidencyActivity. The constructor registers a context-available
 * listener that triggers inject. The activity component manager is created lazily and shared by
 * every later call. onCreate retrieves the saved-state handle holder, giving it default creation
 * extras when invalid, and onDestroy clears it. Requests for the default ViewModel factory return
 * Hilt's activity factory.
 */
package com.daltelor.muchbetter.domain.more;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TaxResidencyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run the component's injector only on its first call; it is set before that call
     * happens.
     */
    private boolean injected = false;

    public Hilt_TaxResidencyActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TaxResidencyActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder has its extras replaced with the activity's default ViewModel
        // creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read of the volatile field is cheap once the
        // manager exists. The locked re-check ensures two threads arriving together create a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TaxResidencyActivity_GeneratedInjector) generatedComponent()).injectTaxResidencyActivity((TaxResidencyActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's factory, which is handed over along with the activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when the holder was never set, such as when onCreate did not get that
        // far.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

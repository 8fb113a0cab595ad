/*
 * Wires Hilt injection into RaiseLimitsActivity's lifecycle. The constructor adds a listener that
 * runs inject when the context becomes available. componentManager creates the activity component
 * manager once and shares it. onCreate takes the saved-state handle holder from that manager, and
 * onDestroy clears it. ViewModel creation is routed through Hilt's activity factory.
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

public abstract class Hilt_RaiseLimitsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Records that injection already ran, so the component injects this activity at most once.
     */
    private boolean injected = false;

    public Hilt_RaiseLimitsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RaiseLimitsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // A holder that reports itself invalid receives the activity's default creation extras;
        // otherwise its extras stay as they are.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Lazy creation with double-checked locking. The volatile read avoids locking after the
        // first build, and the re-check under componentManagerLock ensures only one manager is
        // ever assigned.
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
        // The cast to RaiseLimitsActivity in the injector call needs the runtime object to be that
        // subclass; any other subclass throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((RaiseLimitsActivity_GeneratedInjector) generatedComponent()).injectRaiseLimitsActivity((RaiseLimitsActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Guards against onDestroy running when onCreate never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

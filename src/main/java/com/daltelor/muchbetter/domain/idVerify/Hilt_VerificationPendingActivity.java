/*
 * Hooks Hilt injection and view model support into an activity built on BaseActivity. The
 * constructor registers a context-available listener that calls inject(), fired by androidx from
 * inside super.onCreate. onCreate then fetches the SavedStateHandleHolder and fills in extras for
 * an invalid one, and onDestroy clears it. Each component lookup goes through componentManager(),
 * which creates one ActivityComponentManager on first use.
 */
package com.daltelor.muchbetter.domain.idVerify;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VerificationPendingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated callback or manual call is skipped.
     */
    private boolean injected = false;

    public Hilt_VerificationPendingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferred to this callback because the component is derived from the attached activity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field makes the unlocked fast path valid; the check inside the lock ensures
        // only one manager is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory so injected view models come from Hilt and all others from the
        // wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast of this to VerificationPendingActivity means only that class or its subclasses
        // can extend this one without a ClassCastException.
        if (!injected) {
            injected = true;
            ((VerificationPendingActivity_GeneratedInjector) generatedComponent()).injectVerificationPendingActivity((VerificationPendingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate ended before the holder was fetched.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

package com.daltelor.muchbetter.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltViewModelFactories;

/**
 * Base for SuccessActivity. It owns the activity's component holder and performs field injection
 * once a context is available.
 */
public abstract class Hilt_SuccessActivity extends BaseActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback, which fires from onCreate, so
        // injected fields are set once super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked locking. Because the field is volatile, other threads see the fully built
        // holder, and only one holder is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved-state holders are set up after super.onCreate and cleared again in onDestroy.
        initSavedStateHandleHolders();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.fromActivity(this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag stops repeated calls from injecting twice.
        if (!injected) {
            injected = true;
            ((SuccessActivity_GeneratedInjector) generatedComponent()).injectSuccessActivity(((SuccessActivity) this));
        }
    }
}

package com.daltelor.muchbetter.domain.wallet.transactions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.aq1;
import unnamed.j5;
import unnamed.o01;

/**
 * Base for PendingRequestActivity. Members are injected once, from a context-available listener,
 * so they are set before super.onCreate returns.
 */
public abstract class Hilt_PendingRequestActivity extends BaseActivity implements aq1 {
    /**
     * volatile so the double-checked read in componentManager() never sees a partly built instance
     * from another thread.
     */
    private volatile j5 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_PendingRequestActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, before onCreate can dispatch context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().c();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public j5 createComponentManager() {
        return new j5(this);
    }

    public final j5 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o01.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point inject() has already run through the listener.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    public void inject() {
        // The cast assumes this is a PendingRequestActivity. Any other subclass fails with
        // ClassCastException.
        if (!injected) {
            // Set before the injector call, so a repeated or re-entrant inject() does nothing.
            injected = true;
            ((PendingRequestActivity_GeneratedInjector) generatedComponent()).injectPendingRequestActivity((PendingRequestActivity) this);
        }
    }
}

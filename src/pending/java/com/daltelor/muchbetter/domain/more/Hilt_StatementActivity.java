package com.daltelor.muchbetter.domain.more;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.aq1;
import unnamed.j5;
import unnamed.o01;

public abstract class Hilt_StatementActivity extends BaseActivity implements aq1 {
    private volatile j5 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Injection is tied to context availability, so fields are filled during super.onCreate before
     * subclass logic that follows it.
     */
    public Hilt_StatementActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StatementActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().c();
    }

    /**
     * Double-checked locking on componentManagerLock. Volatile makes the created manager visible
     * to threads that skip the lock.
     */
    public final j5 componentManager() {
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

    public j5 createComponentManager() {
        return new j5(this);
    }

    /**
     * The flag flips before injecting, so any later or reentrant call does nothing.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((StatementActivity_GeneratedInjector) generatedComponent()).injectStatementActivity((StatementActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o01.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    /**
     * Runs super.onDestroy to completion before the manager call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}

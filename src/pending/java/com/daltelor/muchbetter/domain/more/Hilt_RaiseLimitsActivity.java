package com.daltelor.muchbetter.domain.more;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.aq1;
import unnamed.j5;
import unnamed.o01;

public abstract class Hilt_RaiseLimitsActivity extends BaseActivity implements aq1 {
    private volatile j5 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Registering in the constructor means injection happens when the context arrives during
     * super.onCreate, ahead of subclass code after that call.
     */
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
        componentManager().c();
    }

    /**
     * Lazy, once-only creation: the volatile read avoids locking after the first call, and the
     * re-check under the lock prevents two managers.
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
     * Guarded by injected, which is set before injecting, so the component injects this activity
     * at most once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RaiseLimitsActivity_GeneratedInjector) generatedComponent()).injectRaiseLimitsActivity((RaiseLimitsActivity) this);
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
     * The manager call comes after super.onDestroy has returned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}

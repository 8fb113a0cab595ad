package com.daltelor.muchbetter.domain.invite;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.aq1;
import unnamed.j5;
import unnamed.o01;

public abstract class Hilt_InviteActivity extends BaseActivity implements aq1 {
    private volatile j5 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Injection is registered in the constructor, so it runs when the context becomes available
     * during super.onCreate. Subclass code after super.onCreate then sees injected fields.
     */
    public Hilt_InviteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InviteActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        componentManager().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o01.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check stops two threads from both creating a manager.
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

    public j5 createComponentManager() {
        return new j5(this);
    }

    /**
     * The flag is set before injecting, so a second or reentrant call does nothing.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InviteActivity_GeneratedInjector) generatedComponent()).injectInviteActivity((InviteActivity) this);
        }
    }

    /**
     * initSavedStateHandleHolders runs only after super.onCreate has returned.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    /**
     * super.onDestroy finishes before the component manager is told.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}

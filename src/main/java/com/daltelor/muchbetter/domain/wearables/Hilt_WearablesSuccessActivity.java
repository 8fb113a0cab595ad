/*
 * Dagger Hilt base for WearablesSuccessActivity. Unlike the other wearables bases, it extends
 * AppCompatActivity directly. Each constructor sets up the lock and registers a context-available
 * listener that triggers a single inject(). inject() casts the lazily created activity component
 * to WearablesSuccessActivity_GeneratedInjector and injects the activity. The
 * SavedStateHandleHolder is bound in onCreate after super.onCreate and cleared in onDestroy.
 * ViewModel lookups use Hilt's activity factory wrapping the default one.
 */
package com.daltelor.muchbetter.domain.wearables;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WearablesSuccessActivity extends AppCompatActivity implements GeneratedComponentManager {
    private void _initHiltInternal() {
        // ComponentActivity dispatches this callback from its onCreate, so injection finishes
        // before the subclass uses injected fields after calling super.onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WearablesSuccessActivity.this.inject();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile because componentManager() reads it outside the lock before deciding whether to
     * build it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    public Hilt_WearablesSuccessActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    /**
     * Passes the layout id to AppCompatActivity, which inflates it as the content view, and
     * repeats the same setup as the no-argument constructor so both paths inject.
     */
    public Hilt_WearablesSuccessActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Second null check under the lock ensures only one manager is created when
                // several threads race here.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initSavedStateHandleHolders() {
        // Runs after super.onCreate, so the component manager may already exist from injection and
        // is reused here rather than rebuilt.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            // Supplies the default creation extras only to a holder marked invalid, letting
            // SavedStateHandle instances be created for this activity's view models.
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
        // Guards against onDestroy running when onCreate did not get as far as assigning the
        // holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    private boolean injected = false;

    public void inject() {
        if (!this.injected) {
            // Flag first, so repeated listener callbacks or direct calls never inject twice.
            this.injected = true;
            WearablesSuccessActivity_GeneratedInjector generatedInjector =
                    (WearablesSuccessActivity_GeneratedInjector) this.generatedComponent();
            generatedInjector.injectWearablesSuccessActivity((WearablesSuccessActivity) this);
        }
    }
}

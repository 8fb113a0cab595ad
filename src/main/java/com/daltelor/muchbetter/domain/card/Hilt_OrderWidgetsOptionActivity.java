/*
 * Runs Hilt injection for OrderWidgetsOptionActivity within the activity lifecycle. The
 * constructor registers a listener that calls inject() when a context becomes available. inject()
 * casts the lazily built component to OrderWidgetsOptionActivity_GeneratedInjector and fills the
 * subclass's fields. onCreate binds the SavedStateHandleHolder from the same component manager,
 * and onDestroy clears it. The default view model factory is wrapped so that Hilt view models are
 * built from the component.
 */
package com.daltelor.muchbetter.domain.card;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderWidgetsOptionActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Set in onCreate and cleared in onDestroy; it stays null if onCreate never reached
     * initSavedStateHandleHolders.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that componentManager()'s unlocked null check observes a fully built manager
     * that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures that inject() fills the subclass at most once per instance, even if it is triggered
     * repeatedly.
     */
    private boolean injected = false;

    public Hilt_OrderWidgetsOptionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferred to the context-available callback because the activity has no context while it
        // is being constructed.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no extras yet and receives the activity's default creation extras;
        // a valid holder is not touched.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check keeps racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable so that a subclass can return a different manager; componentManager() calls it
     * at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models bound in Hilt come from the component, and the rest fall back to the
        // superclass factory supplied here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((OrderWidgetsOptionActivity_GeneratedInjector) generatedComponent())
                    .injectOrderWidgetsOptionActivity((OrderWidgetsOptionActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate so that the default creation extras are read from an
        // activity that has completed base creation.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate never bound a holder, so clearing is skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Returns the componentManager() instance, typed as the GeneratedComponentManager interface.
     */
    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }
}

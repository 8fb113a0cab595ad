/*
 * Base class for AddBankAccountActivity that ties injection to the activity lifecycle. The
 * constructor registers a context-available listener that runs inject once, casting the component
 * of the lazily built ActivityComponentManager to AddBankAccountActivity_GeneratedInjector.
 * onCreate then fetches the SavedStateHandleHolder from the manager, and onDestroy clears it.
 */
package com.daltelor.muchbetter.domain.withdraw;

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

public abstract class Hilt_AddBankAccountActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later context callback skips injection.
   */
  private boolean injected = false;

  public Hilt_AddBankAccountActivity() {
    _initHiltInternal();
  }
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  /**
   * Double-checked locking: once the volatile field is set, reads skip the lock, and the second
   * null check stops two threads from each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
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
  /**
   * Hands the superclass factory to DefaultViewModelFactories, whose result becomes the factory
   * this activity uses for view models.
   */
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
    // savedStateHandleHolder is assigned only in onCreate, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddBankAccountActivity_GeneratedInjector)generatedComponent()).injectAddBankAccountActivity((AddBankAccountActivity) this);
    }
  }

  public GeneratedComponentManager componentManagerInterface() {
    return componentManager();
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // When the holder reports itself invalid, it is given this activity's default view model
    // creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
}

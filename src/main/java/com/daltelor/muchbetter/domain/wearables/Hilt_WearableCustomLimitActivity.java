/*
 * Prepares WearableCustomLimitActivity for dependency injection and Hilt view models. A listener
 * added in the constructor calls inject once the activity has a context, and inject passes this
 * activity to the injector obtained from generatedComponent. componentManager creates one
 * ActivityComponentManager on first use and reuses it afterwards. onCreate seeds that manager's
 * SavedStateHandleHolder with default creation extras when it is invalid, the view model factory
 * is wrapped by DefaultViewModelFactories, and onDestroy clears the holder.
 */
package com.daltelor.muchbetter.domain.wearables;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WearableCustomLimitActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so a manager assigned inside the lock by one thread is seen complete by threads that
   * read it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WearableCustomLimitActivity() {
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

  @Override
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

  public void inject() {
    // The flag is set before the injector runs, so later or nested calls do nothing and injection
    // happens at most once per instance.
    if (!injected) {
      injected = true;
      WearableCustomLimitActivity_GeneratedInjector injector = ((WearableCustomLimitActivity_GeneratedInjector) generatedComponent());
      WearableCustomLimitActivity testActivity = (WearableCustomLimitActivity) this;
      injector.injectWearableCustomLimitActivity(testActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are written only when the holder reports it is invalid; a valid holder keeps the
    // extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Wires UserProfileActivity into dependency injection: the constructor registers a
 * context-available listener that calls inject, which casts the lazily built component to the
 * activity's injector and fills the activity's fields once. onCreate then fetches the saved-state
 * holder from the component manager and, when it is invalid, gives it the default view-model
 * creation extras; onDestroy clears it. The view-model factory is wrapped so view models come
 * through the same component.
 */
package com.daltelor.muchbetter.domain.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base class for {@link UserProfileActivity}: injects it once a context is available. */
public abstract class Hilt_UserProfileActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_UserProfileActivity() {
    super();
    // Registering here puts the listener in place before any context exists, so subclasses never
    // need to call inject themselves.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects this activity as soon as its context becomes available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Runs after super.onCreate; an invalid holder is given the default creation extras, while a
    // valid one keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager, double-checked under the lock.
  public final ActivityComponentManager componentManager(){
    if (componentManager == null) {
      Object lock = componentManagerLock;
      synchronized (lock){
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, from componentManager().
   */
  public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so repeated callbacks or direct calls inject only once; the casts
      // throw ClassCastException unless this object is a UserProfileActivity and the component
      // implements its injector.
      injected = true;
      ((UserProfileActivity_GeneratedInjector)
              generatedComponent())
          .injectUserProfileActivity(
              ((UserProfileActivity) this));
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
    // Stays null when onCreate stopped before initSavedStateHandleHolders ran, so there is nothing
    // to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Base for EventActivity that injects its members into it and manages its activity component. The
 * constructor registers a context listener that calls inject(), and the injected flag makes
 * inject() do its work only once. componentManager() creates the ActivityComponentManager lazily
 * with double-checked locking, and generatedComponent() obtains the component from it. onCreate()
 * fetches the SavedStateHandleHolder and supplies creation extras when it is invalid. onDestroy()
 * clears the holder.
 */
package com.daltelor.muchbetter.domain.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EventActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * volatile guarantees that a manager written under the lock is fully visible to the unlocked
   * read in componentManager().
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock object, so the locking does not interfere with synchronization on the
   * activity instance.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EventActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid, leaving a valid holder
    // untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock keeps two threads that passed the first check from
        // creating separate managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable factory method for the manager. componentManager() calls it at most once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with DefaultViewModelFactories, so view model
    // creation goes through the activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((EventActivity_GeneratedInjector) generatedComponent()).injectEventActivity((EventActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate(), so the holder is fetched only once the superclass's creation
    // steps have finished.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate() never assigned it, so this check keeps clear() from being
    // called on null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

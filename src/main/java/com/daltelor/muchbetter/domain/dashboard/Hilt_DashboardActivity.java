/*
 * Base for DashboardActivity that wires it into an activity component. The constructor registers a
 * context listener that runs inject(), and inject() does its work only once. componentManager()
 * lazily creates the ActivityComponentManager with double-checked locking, and
 * generatedComponent() reaches the component through that manager. onCreate() fetches the
 * SavedStateHandleHolder and gives it creation extras when it is invalid. onDestroy() clears the
 * holder.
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

public abstract class Hilt_DashboardActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * volatile ensures that the unlocked read in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object keeps this locking separate from any code that synchronizes on the
   * activity itself.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DashboardActivity() {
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
    // Extras are set only when the holder reports itself invalid, so an already valid holder is
    // left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second null check, made inside the lock, stops two threads that both passed the
        // first check from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Public and non-final, so a subclass can supply its own manager. componentManager() calls
    // this at most once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with DefaultViewModelFactories, so view model lookups
    // go through the activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DashboardActivity_GeneratedInjector) generatedComponent()).injectDashboardActivity((DashboardActivity) this);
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
    // The holder is still null if onCreate() never reached initSavedStateHandleHolders(), and this
    // check keeps clear() from throwing in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

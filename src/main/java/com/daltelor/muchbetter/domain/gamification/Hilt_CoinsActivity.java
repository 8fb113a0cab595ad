/*
 * Base activity that links CoinsActivity to Hilt's dependency graph. The constructor registers a
 * listener that calls inject once a context is available. inject casts the activity's component to
 * CoinsActivity_GeneratedInjector and runs it only on the first call. The component comes from an
 * ActivityComponentManager, which is created lazily under double-checked locking. onCreate takes
 * the saved-state holder from that manager and onDestroy clears it, while view model creation goes
 * through Hilt's activity factory.
 */
package com.daltelor.muchbetter.domain.gamification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CoinsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated Component.
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * This is volatile so the unlocked first read in componentManager sees a fully built manager
   * that another thread published.
   */
  private volatile ActivityComponentManager componentManager;

  // Used to create the Component.
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CoinsActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the activity's default view model creation extras; a holder
    // that is already valid is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the factory from super, which is passed in as the fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeated or reentrant call skips a second
      // injection.
      injected = true;
      ((CoinsActivity_GeneratedInjector) generatedComponent()).injectCoinsActivity((CoinsActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which point the context listener has already triggered
    // injection and the manager exists.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never assigned it, so the guard avoids a
    // NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Supplies Hilt injection for a RewardIntroActivity base class. The constructor registers a
 * context-available listener that injects members once. A lazily created, lock-guarded
 * ActivityComponentManager yields the component and the SavedStateHandleHolder, which onCreate
 * sets up and onDestroy clears.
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

public abstract class Hilt_RewardIntroActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject performs its work on the first call only.
   */
  private boolean injected = false;

  public Hilt_RewardIntroActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferred to the context-available callback because no context exists while the constructor
    // runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    // Runs from onCreate after super.onCreate. An invalid holder is handed the default ViewModel
    // creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override public final ActivityComponentManager componentManager() {
    // The volatile read avoids the lock after the first creation. The check repeated inside the
    // lock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = (ActivityComponentManager) createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return (ActivityComponentManager) new ActivityComponentManager(this);
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call, so an injection that throws is not retried. The casts fail
      // unless the component implements RewardIntroActivity_GeneratedInjector and this object is a
      // RewardIntroActivity.
      injected = true;
      ((RewardIntroActivity_GeneratedInjector) (generatedComponent())).injectRewardIntroActivity((RewardIntroActivity) this);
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
    // The holder stays null if onCreate never set it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

}

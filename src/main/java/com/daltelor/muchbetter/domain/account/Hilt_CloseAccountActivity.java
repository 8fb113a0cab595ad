/*
 * Lets CloseAccountActivity receive its dependencies through Hilt. The constructor registers a
 * listener that calls inject() when a context becomes available. inject() resolves the component
 * through a lazily created ActivityComponentManager and hands this activity to
 * CloseAccountActivity_GeneratedInjector exactly once. The lifecycle overrides attach the
 * SavedStateHandleHolder in onCreate and clear it in onDestroy.
 */
package com.daltelor.muchbetter.domain.account;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CloseAccountActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CloseAccountActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // AndroidX dispatches this during ComponentActivity's onCreate, so injection is complete
    // before the rest of onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read is the fast path. The re-check inside synchronized ensures
    // createComponentManager runs at most once even if two threads see null together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Marked before the cast and call, so re-entry or repeat calls skip injection. The object
      // must be a CloseAccountActivity or the cast throws.
      injected = true;
      ((CloseAccountActivity_GeneratedInjector) generatedComponent()).injectCloseAccountActivity((CloseAccountActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where onDestroy runs without onCreate having stored a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

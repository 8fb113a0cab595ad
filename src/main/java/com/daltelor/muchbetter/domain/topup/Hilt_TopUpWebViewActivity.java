/*
 * Base activity that connects TopUpWebViewActivity to Hilt injection. A context-available listener
 * added in the constructor triggers inject, which casts the activity component to
 * TopUpWebViewActivity_GeneratedInjector and fills the fields. One lazily built
 * ActivityComponentManager backs generatedComponent, getComponentManager and the
 * SavedStateHandleHolder setup. The holder is obtained in onCreate after the superclass call and
 * cleared in onDestroy.
 */
package com.daltelor.muchbetter.domain.topup;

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

public abstract class Hilt_TopUpWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Read without the lock on the fast path; volatile ensures a manager created inside the
   * synchronized block is seen fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flag that makes inject idempotent for this instance.
   */
  private boolean injected = false;

  public Hilt_TopUpWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback because the component cannot be built until the
    // activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Second null check under the lock stops two threads from both creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Creation extras are supplied only when the holder is invalid; otherwise the existing state
    // is left untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public void inject() {
    if (!injected) {
      // Flag flipped before injecting, so a re-entrant inject call does nothing.
      injected = true;
      ((TopUpWebViewActivity_GeneratedInjector) generatedComponent()).injectTopUpWebViewActivity((TopUpWebViewActivity) this);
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
    // onDestroy can run without the holder having been set in onCreate, hence the null guard
    // before clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Exposes the component manager through its interface type.
  public GeneratedComponentManager getComponentManager() {
    return componentManager();
  }
}

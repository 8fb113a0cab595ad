/*
 * Makes IbanTerminateActivity injectable as a direct AppCompatActivity subclass. Both constructors
 * register a listener that calls inject() once the activity has a context. inject() casts the
 * component of a lazily built ActivityComponentManager to IbanTerminateActivity_GeneratedInjector
 * and fills the activity's fields exactly once. onCreate pulls the SavedStateHandleHolder from
 * that manager and primes it with default creation extras when invalid, and onDestroy clears it.
 * View models come from a factory built around the superclass default.
 */
package com.daltelor.muchbetter.domain.iban;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IbanTerminateActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile so a manager created under the lock is seen fully built by threads reading without
   * it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later callbacks or direct calls skip the injector.
   */
  private boolean injected = false;

  public Hilt_IbanTerminateActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Hands the layout id to AppCompatActivity and registers the same injection listener, so both
   * constructors inject alike.
   */
  public Hilt_IbanTerminateActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection rides on the context-available dispatch instead of relying on the subclass to call
    // inject().
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only a holder that reports itself invalid receives the extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock after creation, and the inner check
    // keeps two racing threads from both building a manager.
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
   * componentManager() calls this at most once under its lock; subclasses may override it.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast requires this object to be an IbanTerminateActivity; the flag limits the injector
    // to one run.
    if (!injected) {
      injected = true;
      ((IbanTerminateActivity_GeneratedInjector) generatedComponent()).injectIbanTerminateActivity(((IbanTerminateActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is taken from the manager only after super.onCreate has run.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Assigned only in onCreate, so a destroy without that assignment skips the clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

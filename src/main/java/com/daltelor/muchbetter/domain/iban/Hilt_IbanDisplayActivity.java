/*
 * Makes IbanDisplayActivity injectable on top of BaseActivity. A listener registered in the
 * constructor calls inject() once the activity has a context. inject() casts the component of a
 * lazily built ActivityComponentManager to IbanDisplayActivity_GeneratedInjector and fills the
 * activity's fields once. onCreate takes the SavedStateHandleHolder from the same manager and
 * primes it with the default creation extras when invalid, and onDestroy clears it. View models
 * come from a factory built around the superclass default.
 */
package com.daltelor.muchbetter.domain.iban;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IbanDisplayActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so a manager created under the lock is seen fully built by threads reading it
   * without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second callback or direct call to inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_IbanDisplayActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the context-available dispatch rather than to the subclass calling
    // inject() itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are given only to a holder that reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two racing threads from both creating one.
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
    // The cast requires this object to be an IbanDisplayActivity; the flag limits the injector to
    // one run.
    if (!injected) {
      injected = true;
      ((IbanDisplayActivity_GeneratedInjector) generatedComponent()).injectIbanDisplayActivity(((IbanDisplayActivity) this));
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

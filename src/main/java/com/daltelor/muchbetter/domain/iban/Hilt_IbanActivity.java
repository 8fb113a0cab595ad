/*
 * Makes IbanActivity injectable on top of BaseActivity. The constructor registers a listener so
 * that, once the activity has a context, inject() fills the activity's fields exactly once. It
 * does this through the component held by a lazily built ActivityComponentManager, cast to
 * IbanActivity_GeneratedInjector. onCreate then takes the SavedStateHandleHolder from that same
 * manager and gives it the default creation extras if it is invalid, and onDestroy clears it. View
 * models come from a factory built around the superclass default.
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

public abstract class Hilt_IbanActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so a manager published under the lock by one thread is seen fully built by threads
   * that read it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated context callbacks or direct calls to inject() do
   * nothing.
   */
  private boolean injected = false;

  public Hilt_IbanActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering here ties injection to the context-available dispatch instead of to subclass
    // code remembering to call inject().
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder reports itself invalid; a valid holder keeps what it
    // has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check keeps later calls lock-free, and the inner one stops
    // two threads that both saw null from each creating a manager.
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
   * componentManager() calls this at most once, inside its lock; a subclass may override it to
   * supply another manager.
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
    // The cast requires this object to be an IbanActivity, and the flag makes the injector run
    // only on the first call.
    if (!injected) {
      injected = true;
      ((IbanActivity_GeneratedInjector) generatedComponent()).injectIbanActivity(((IbanActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is read from the manager only after super.onCreate has run.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is assigned only in onCreate, so this check covers a destroy in which that
    // assignment never happened.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

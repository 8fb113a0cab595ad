/*
 * Base for DocCheckRequiredActivity, built on AppCompatActivity, that connects the activity to an
 * activity component. Both constructors register a context listener that runs inject(), and the
 * injected flag makes inject() do its work only once. componentManager() creates the
 * ActivityComponentManager lazily under a lock, and generatedComponent() reads the component from
 * that manager. onCreate() fetches the SavedStateHandleHolder and supplies creation extras when it
 * is invalid. onDestroy() clears the holder.
 */
package com.daltelor.muchbetter.domain.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DocCheckRequiredActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * volatile makes the unlocked first check in componentManager() safe to read from another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object, so this locking does not contend with code that synchronizes on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DocCheckRequiredActivity() {
    _initHiltInternal();
  }

  /**
   * Passes the layout id to AppCompatActivity and then registers the same injection listener as
   * the no-argument constructor, so both paths inject.
   */
  public Hilt_DocCheckRequiredActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    if (savedStateHandleHolder.isInvalid()) {
      // Creation extras are applied only when the holder is invalid, so a holder that is already
      // set up keeps its state.
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecking inside the lock stops two racing threads from each building a manager.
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
    // Wraps the superclass's default factory with DefaultViewModelFactories, so view models are
    // looked up through the activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Because of this flag, the listener and any direct call can both run inject() and the
    // component still injects only once.
    if (!injected) {
      injected = true;
      ((DocCheckRequiredActivity_GeneratedInjector) generatedComponent()).injectDocCheckRequiredActivity((DocCheckRequiredActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate(), so the holder is looked up once the superclass's creation steps
    // are complete.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate() did not get as far as initSavedStateHandleHolders(), so
    // clear() runs only on a holder that was actually fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

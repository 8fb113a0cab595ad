/*
 * Base class for PersonalDetailsActivity that injects it once a context is available, which
 * happens during creation. A lazily created ActivityComponentManager supplies both the component
 * and a SavedStateHandleHolder. onCreate gives that holder the default creation extras when it is
 * invalid, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the base factory
 * through DefaultViewModelFactories.
 */
package com.daltelor.muchbetter.domain.profile;

// Generated the way Hilt (hilt-android 2.57.2) writes the base class of an @AndroidEntryPoint activity.

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
public abstract class Hilt_PersonalDetailsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_PersonalDetailsActivity() {
    super();
    // Registered in the constructor so inject() runs as soon as the context becomes available; the
    // injected flag keeps any repeat dispatch from injecting twice.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no extras yet, so it takes the activity's default creation extras; a
    // valid one keeps its own.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking over the volatile field, so the manager is built once per activity
   * instance.
   */
  public final ActivityComponentManager componentManager(){
    if (componentManager == null) {
      Object lock = componentManagerLock;
      synchronized (lock){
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PersonalDetailsActivity_GeneratedInjector)
              generatedComponent())
          .injectPersonalDetailsActivity(
              ((PersonalDetailsActivity) this));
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
    // The holder is assigned only in onCreate, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

package com.daltelor.muchbetter.domain.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltViewModelFactories;

/**
 * Base class that owns the activity component and injects EventActivity.
 */
public abstract class Hilt_EventActivity extends BaseActivity implements GeneratedComponentOwner {
  /**
   * volatile together with the lock means only one manager is ever created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EventActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback, which comes before onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().c();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists; the inner one stops a second
    // creation.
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
   * Called at most once per activity, through componentManager().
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
    // Wraps the default factory so that Hilt view models resolve and others fall back.
    return HiltViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((EventActivity_GeneratedInjector) generatedComponent()).injectEventActivity((EventActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs before the component manager call.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }
}

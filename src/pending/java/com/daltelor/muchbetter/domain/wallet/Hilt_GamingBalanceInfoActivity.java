package com.daltelor.muchbetter.domain.wallet;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_GamingBalanceInfoActivity extends BaseActivity
    implements GeneratedComponentOwner {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GamingBalanceInfoActivity() {
    super();
    // Registered in the constructor so the listener exists before onCreate dispatches the
    // context-available callback; registering later would skip injection.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolder();
  }

  /**
   * Returns the ActivityComponentManager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps creation to a single instance.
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
   * Creates the ActivityComponentManager.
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
    return HiltViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so repeated or nested calls do nothing and injection
    // happens at most once per instance.
    if (!injected) {
      injected = true;
      ((GamingBalanceInfoActivity_GeneratedInjector) ((Object) generatedComponent()))
          .injectGamingBalanceInfoActivity(((GamingBalanceInfoActivity) this));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolder();
  }
}

package com.daltelor.muchbetter.domain.withdraw;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.ActivityComponentController;
import unnamed.ComponentManagerInterface;
import unnamed.GeneratedComponentOwner;
import unnamed.ViewModelFactoryWrapper;

/**
 * Base for BankAccountActivity. It holds a single lazily built component controller and injects
 * fields when the context becomes available.
 */
public abstract class Hilt_BankAccountActivity extends BaseActivity implements GeneratedComponentOwner {
  private volatile ActivityComponentController componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BankAccountActivity() {
    _initHiltInternal();
  }
  /**
   * The listener is registered at construction so injection is not missed if the context arrives
   * before subclass code runs.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
  public final ActivityComponentController componentManager() {
    // Double-checked locking: the volatile field and the lock guarantee that at most one
    // controller is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  public ActivityComponentController createComponentManager() {
    return new ActivityComponentController(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed into the wrapper, not discarded.
    return ViewModelFactoryWrapper.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    // The saved-state holders are initialised only after super.onCreate completes.
    super.onCreate(bundle);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The controller is released after super.onDestroy. componentManager() would create one first
    // if none existed.
    componentManager().release();
  }

  public void inject() {
    // Injection happens at most once. The flag flips before the call, so an injection that throws
    // is not attempted again.
    if (!injected) {
      injected = true;
      ((BankAccountActivity_GeneratedInjector)generatedComponent()).injectBankAccountActivity((BankAccountActivity) this);
    }
  }

  public ComponentManagerInterface componentManagerInterface() {
    return componentManager();
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolder();
  }
}

/*
 * Wires Hilt into VoucherStoreLocatorActivity on top of AppCompatActivity. Both constructors
 * register a context-available listener, and the listener injects the fields once through the
 * component returned by a lazily created ActivityComponentManager. onCreate then takes the
 * SavedStateHandleHolder from that manager and seeds it with default creation extras when it is
 * invalid; onDestroy clears it. Hilt's factory wraps the default ViewModel factory and falls back
 * to the superclass factory.
 */
package com.daltelor.muchbetter.domain.wallet;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VoucherStoreLocatorActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VoucherStoreLocatorActivity() {
    _initHiltInternal();
  }

  /**
   * Passes the layout id to AppCompatActivity; the injection setup is the same as in the
   * no-argument constructor.
   */
  public Hilt_VoucherStoreLocatorActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Returns the ActivityComponentManager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // The unlocked check lets later calls skip the lock, and the second check inside the lock
    // stops two threads from both creating a manager.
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
    // Hilt's factory creates Hilt view models and receives the superclass factory to handle the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The casts need this object to be a VoucherStoreLocatorActivity and the component to
    // implement the matching injector interface; otherwise they throw ClassCastException.
    if (!injected) {
      injected = true;
      ((VoucherStoreLocatorActivity_GeneratedInjector) ((Object) generatedComponent()))
          .injectVoucherStoreLocatorActivity(((VoucherStoreLocatorActivity) this));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when onCreate did not get far enough to fetch the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

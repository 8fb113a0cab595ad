/*
 * Base class for the Firebase messaging service that wires in Hilt: onCreate injects dependencies
 * before the superclass starts, using a component taken from a lazily built
 * ServiceComponentManager.
 */
package com.daltelor.muchbetter.util;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking on the volatile field builds the manager at most once, even if several
   * threads ask for it at the same time.
   */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag makes repeat calls do nothing, so the fields are set once per service
   * instance.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessagingService_GeneratedInjector) this.generatedComponent()).injectMessagingService((MessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

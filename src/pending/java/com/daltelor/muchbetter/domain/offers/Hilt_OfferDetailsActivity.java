package com.daltelor.muchbetter.domain.offers;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltViewModelFactories;

/**
 * Base for OfferDetailsActivity. inject() casts this to OfferDetailsActivity, so no other class
 * may extend it.
 */
public abstract class Hilt_OfferDetailsActivity extends BaseActivity implements GeneratedComponentOwner {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per instance, even if the context listener fires again.
   */
  private boolean injected = false;

  public Hilt_OfferDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This listener fires before the subclass's onCreate body runs, so injected fields are
        // already set there.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    // The field is volatile and checked again under the lock, so only one manager is created and
    // other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    // Wraps the default factory, which is still used for ViewModels not bound through the modules.
    return HiltViewModelFactories.fromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OfferDetailsActivity_GeneratedInjector) generatedComponent()).injectOfferDetailsActivity((OfferDetailsActivity) this);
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
    // Runs after super.onDestroy. componentManager() still creates a manager here if none exists
    // yet.
    componentManager().onDestroy();
  }
}

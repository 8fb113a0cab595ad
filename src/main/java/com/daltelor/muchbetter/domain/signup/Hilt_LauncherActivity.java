/*
 * Connects LauncherActivity to Hilt on top of ComponentActivity. The constructor registers a
 * context-available listener that calls inject(). inject() takes the component from a lazily built
 * ActivityComponentManager and injects the activity at most once. onCreate then takes the
 * SavedStateHandleHolder from that same manager and gives it default creation extras when it is
 * invalid, and onDestroy clears the holder. View models are created through Hilt's activity
 * factory, which wraps the superclass factory.
 */
package com.daltelor.muchbetter.domain.signup;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * inject() casts this to LauncherActivity, so any other subclass would fail with
 * ClassCastException when the context arrives.
 */
public abstract class Hilt_LauncherActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the unsynchronized first null check in componentManager() sees a fully built
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the injector runs, so a repeated context callback or a direct call does nothing.
    */
   private boolean injected = false;

   public Hilt_LauncherActivity() {
      this._initHiltInternal();
   }

   /**
    * The layout id is passed to ComponentActivity, which uses it as the content view.
    */
   public Hilt_LauncherActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LauncherActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the extras; a valid holder keeps what it already has.
      if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking so the manager is created only once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * If the injector throws, the flag is already true and the injection is not retried.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((LauncherActivity_GeneratedInjector)this.generatedComponent()).injectLauncherActivity((LauncherActivity)this);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is still null if the activity is destroyed before onCreate assigned it.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

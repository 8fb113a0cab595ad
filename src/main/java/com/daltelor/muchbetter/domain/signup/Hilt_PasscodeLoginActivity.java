/*
 * Brings Hilt injection to PasscodeLoginActivity, which sits on BaseActivity. A listener
 * registered by the constructor runs inject() once the context is available. inject() uses the
 * component of a lazily made ActivityComponentManager to inject the activity, and a flag keeps
 * this to one time. onCreate follows super.onCreate by fetching the SavedStateHandleHolder from
 * that manager and attaching default creation extras when it is invalid, and onDestroy clears it
 * afterwards. Hilt's activity factory wraps the superclass view model factory.
 */
package com.daltelor.muchbetter.domain.signup;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltelor.muchbetter.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Only PasscodeLoginActivity may extend this base, because inject() casts this to it.
 */
public abstract class Hilt_PasscodeLoginActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the unsynchronized read in componentManager() returns a fully constructed
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before calling the injector, so reentrant or repeated calls return without injecting
    * again.
    */
   private boolean injected = false;

   public Hilt_PasscodeLoginActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PasscodeLoginActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are attached only to an invalid holder; a valid holder is not modified.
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

   /**
    * Runs at most once through componentManager(), under componentManagerLock.
    */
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

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PasscodeLoginActivity_GeneratedInjector)this.generatedComponent()).injectPasscodeLoginActivity((PasscodeLoginActivity)this);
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
      // Covers a destroy that comes before onCreate set the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

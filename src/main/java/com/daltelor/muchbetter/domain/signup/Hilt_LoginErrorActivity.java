/*
 * Connects LoginErrorActivity, which extends BaseActivity, to Hilt. A context-available listener
 * added in the constructor calls inject(). inject() pulls the component from a lazily created
 * ActivityComponentManager and injects the activity no more than once. After super.onCreate,
 * onCreate reads the SavedStateHandleHolder from the same manager and supplies default creation
 * extras when it is invalid, and onDestroy clears it. Default view model creation goes through
 * Hilt's activity factory, which wraps the superclass one.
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
 * The cast in inject() limits this base to LoginErrorActivity; any other subclass throws
 * ClassCastException there.
 */
public abstract class Hilt_LoginErrorActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Stays null until onCreate assigns it, which is why onDestroy checks it.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Flipped before the injector runs, so later calls are skipped even if the first injection
    * failed.
    */
   private boolean injected = false;

   public Hilt_LoginErrorActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LoginErrorActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    * componentManager() calls this at most once, inside its synchronized block; an override can
    * supply a different manager.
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
         ((LoginErrorActivity_GeneratedInjector)this.generatedComponent()).injectLoginErrorActivity((LoginErrorActivity)this);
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
      // Guards against a destroy that arrives before onCreate stored a holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

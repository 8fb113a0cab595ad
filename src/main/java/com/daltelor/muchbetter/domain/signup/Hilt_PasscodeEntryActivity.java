/*
 * Hooks PasscodeEntryActivity into Hilt on top of BaseActivity. The constructor adds a
 * context-available listener whose callback runs inject(). inject() casts the component held by a
 * lazily built ActivityComponentManager and injects this activity, guarded so that this happens
 * only once. In onCreate the SavedStateHandleHolder is fetched from the same manager and given
 * default creation extras if it is invalid, and onDestroy releases it. View model lookups use
 * Hilt's activity factory layered over the superclass factory.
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
 * inject() casts this to PasscodeEntryActivity, so this base only works for that subclass.
 */
public abstract class Hilt_PasscodeEntryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile publication lets the lock-free null check in componentManager() avoid seeing a
    * half-built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * A second context callback leaves the injection untouched because the flag is already true.
    */
   private boolean injected = false;

   public Hilt_PasscodeEntryActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_PasscodeEntryActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras; a valid one is left as is.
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
    * componentManager() creates the manager only through this method, and calls it only while
    * holding the lock.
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
         ((PasscodeEntryActivity_GeneratedInjector)this.generatedComponent()).injectPasscodeEntryActivity((PasscodeEntryActivity)this);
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
      // Null here means onCreate never stored a holder, so there is nothing to clear.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

/*
 * Wires ResetPasscodeActivity into Hilt on top of BaseActivity. Its constructor adds a
 * context-available listener that triggers inject(). inject() casts the component held by a lazily
 * constructed ActivityComponentManager and injects the activity, at most once. Once super.onCreate
 * returns, onCreate obtains the SavedStateHandleHolder from the same manager and provides default
 * creation extras if it is invalid, and onDestroy clears the holder. View models are created
 * through Hilt's activity factory, which delegates to the superclass factory.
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
 * The cast in inject() makes ResetPasscodeActivity the only subclass that can use this base
 * without ClassCastException.
 */
public abstract class Hilt_ResetPasscodeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so a thread skipping the lock in componentManager() never sees a partly built
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Turned true before injection starts, so a failed first attempt is not repeated.
    */
   private boolean injected = false;

   public Hilt_ResetPasscodeActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ResetPasscodeActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras.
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
    * Invoked by componentManager() at most once, inside the synchronized block.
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
         ((ResetPasscodeActivity_GeneratedInjector)this.generatedComponent()).injectResetPasscodeActivity((ResetPasscodeActivity)this);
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
      // Skips clearing when onCreate never assigned a holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

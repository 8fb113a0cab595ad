/*
 * Attaches Hilt to VerificationCodeActivity on top of BaseActivity. The constructor adds a
 * context-available listener that calls inject(). inject() fetches the component from a lazily
 * created ActivityComponentManager and injects the activity no more than once. onCreate, running
 * after super.onCreate, gets the SavedStateHandleHolder from that manager and supplies default
 * creation extras when it is invalid, and onDestroy clears the holder. View model creation is
 * routed through Hilt's activity factory, which wraps the superclass factory.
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
 * This base serves only VerificationCodeActivity, because inject() casts this to that type.
 */
public abstract class Hilt_VerificationCodeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so the fast path in componentManager() cannot return a manager that is still being
    * built.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Marked true ahead of injection, so repeated context callbacks or direct calls skip it.
    */
   private boolean injected = false;

   public Hilt_VerificationCodeActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_VerificationCodeActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The default creation extras are attached only when the holder reports itself invalid.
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
    * Called by componentManager() at most once, while holding componentManagerLock.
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
         ((VerificationCodeActivity_GeneratedInjector)this.generatedComponent()).injectVerificationCodeActivity((VerificationCodeActivity)this);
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
      // The holder stays null if destruction precedes onCreate.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

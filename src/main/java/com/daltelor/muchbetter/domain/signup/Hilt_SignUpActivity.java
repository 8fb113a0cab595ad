/*
 * Links SignUpActivity to Hilt on top of BaseActivity. The constructor registers a
 * context-available listener whose callback runs inject(). inject() takes the component from a
 * lazily built ActivityComponentManager and injects the activity, guarded so it runs only once.
 * onCreate, after super.onCreate, pulls the SavedStateHandleHolder from the same manager and sets
 * default creation extras when it is invalid, and onDestroy clears it. The default view model
 * factory is Hilt's activity factory wrapped around the superclass one.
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
 * inject() casts this to SignUpActivity, so other subclasses would throw ClassCastException.
 */
public abstract class Hilt_SignUpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   private SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so that the unlocked null check in componentManager() reads a fully published
    * manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the injector is invoked, so later calls do nothing even after a failure.
    */
   private boolean injected = false;

   public Hilt_SignUpActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SignUpActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolders() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder is left unchanged; only an invalid one gets the extras.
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
    * componentManager() calls this under its lock and never more than once.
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
         ((SignUpActivity_GeneratedInjector)this.generatedComponent()).injectSignUpActivity((SignUpActivity)this);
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
      // Avoids clearing a holder that onCreate never set.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}

/*
 * Gives ResidencyFragment its dependency-injection hookup: attaching the fragment wraps the host
 * context in a component-aware wrapper, then injects the fragment once through the component that
 * componentManager builds lazily. getContext and onGetLayoutInflater hand out that wrapper instead
 * of the raw host context, and the view-model factory is wrapped likewise. The wrapper, the
 * injected flag and the component manager are each set at most once per instance, and a second
 * attach must come from the same activity.
 */
package com.daltelor.muchbetter.domain.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/** Hilt base class for {@link ResidencyFragment}: wraps its context and injects it on attach. */
public abstract class Hilt_ResidencyFragment extends Fragment implements GeneratedComponentManagerHolder {

  // When set, getContext() returns the wrapped context even if the host context is null.
  private boolean disableGetContextFix = false;

  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_ResidencyFragment(){}

  public Hilt_ResidencyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; checkState throws
    // otherwise, because the wrapper and injected fields would still point at the old host.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Called only from componentManager(), which keeps the result, so overriding it changes the
   * manager used for the whole instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager, double-checked under the lock.
  public final FragmentComponentManager componentManager(){
    if (componentManager == null) {
      Object lock = componentManagerLock;
      synchronized (lock){
        // The field is volatile, so the unlocked first read sees a fully built manager once
        // another thread has stored it; this second check stops two threads from each creating
        // one.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these two steps; the null check and the injected flag make any
    // second run do nothing.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call sets the wrapper and the flag, and onAttach makes that call after
    // super.onAttach has given the fragment its host context.
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in so it stays available alongside the
    // component-backed one.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // nothing.
      injected = true;
      ((ResidencyFragment_GeneratedInjector)
              generatedComponent())
          .injectResidencyFragment(
              ((ResidencyFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives the fragment's views the wrapper as their context, not
    // just the host activity.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; after attach, a null
    // host context yields null unless the flag read then was set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}

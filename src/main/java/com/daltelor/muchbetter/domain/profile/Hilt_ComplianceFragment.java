/*
 * Base class for ComplianceFragment that fills its injected fields when the fragment attaches.
 * Each onAttach builds componentContext, a ContextWrapper around the host context, on first use
 * and then calls inject(). inject() takes the component from a lazily made
 * FragmentComponentManager and passes it this fragment cast to ComplianceFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts tied to the same component, and ViewModels are
 * created through DefaultViewModelFactories.
 */
package com.daltelor.muchbetter.domain.profile;

// Generated the way Hilt (hilt-android 2.57.2) writes the base class of an @AndroidEntryPoint fragment.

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
public abstract class Hilt_ComplianceFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Set from FragmentGetContextFix when componentContext is first built; while false, getContext
   * returns null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  private ContextWrapper componentContext;
  /**
   * Volatile so the unlocked check in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Fragment's onAttach(Context) also calls the deprecated onAttach(Activity), so inject() runs
   * twice per attach; this flag turns every call after the first into a no-op.
   */
  private boolean injected = false;

  public Hilt_ComplianceFragment(){}

  public Hilt_ComplianceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper from the first attach is kept, so attaching to a different activity throws
    // IllegalStateException instead of injecting against the old one.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager(){
    if (componentManager == null) {
      Object lock = componentManagerLock;
      synchronized (lock){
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
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ComplianceFragment_GeneratedInjector)
              generatedComponent())
          .injectComplianceFragment(
              ((ComplianceFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper tied to this fragment, so views it inflates can reach the
    // fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, as Fragment itself does, unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}

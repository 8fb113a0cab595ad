/*
 * Binds activity_onboarding without variables or observables. The constructor finds the pager, the
 * tab indicator and the next button by id, and every binding hook is a no-op. inflate inflates the
 * layout unattached and then adds it to the root if asked. bind builds a new binding around
 * whatever view it is given.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Binding for activity_onboarding: no variables, only the views looked up by id.
 */
public class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final Button next;

  protected ActivityOnboardingBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, 0);
    // findViewById searches the whole tree under _root and yields null when no view has the id.
    this.pager = _root.findViewById(R.id.pager);
    this.indicator = _root.findViewById(R.id.indicator);
    this.next = _root.findViewById(R.id.next);
    // Tags the root with this binding.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executing pending bindings has nothing to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.activity_onboarding, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return new ActivityOnboardingBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}

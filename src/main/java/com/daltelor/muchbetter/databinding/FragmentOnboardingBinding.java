/*
 * Builds a binding for fragment_onboarding that has no layout variables. The constructor looks up
 * the title, description and image views once by id and tags the root. The data binding hooks
 * (invalidateAll, setVariable, executeBindings and the rest) are empty, because nothing in the
 * layout is bound to data. Instances come from inflate, which uses the default component.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

/**
 * Binding for fragment_onboarding: no variables, only the views looked up by id.
 */
public class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  protected FragmentOnboardingBinding(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Passes 0 observable fields because the layout has no variables.
    super(_bindingComponent, _root, 0);
    // findViewById searches the whole tree from the root, including the root itself.
    this.title = _root.findViewById(R.id.title);
    this.description = _root.findViewById(R.id.description);
    this.image = _root.findViewById(R.id.image);
    // Tags the root so the binding can later be recovered from the view.
    setRootTag(_root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: with no variables there is never a pending rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so a caller setting a variable gets false back.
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
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attached by hand below so the method always returns the layout root. The root argument must
    // be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.fragment_onboarding, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Always builds a new binding with the default component, even if the view was bound before.
    return new FragmentOnboardingBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}

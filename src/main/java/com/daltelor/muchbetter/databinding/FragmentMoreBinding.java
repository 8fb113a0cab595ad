/*
 * Gives the More screen typed access to its fragment_more view tree. Inflating hands the new root
 * to bind, which looks up the required RecyclerView by id. bind then stores that view next to the
 * root cast to LinearLayout. A caller keeps one instance for the view's lifetime, sets an adapter
 * on recyclerView and returns getRoot as the fragment's view.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

/**
 * Holds the views of fragment_more: the grid of More menu items.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent but no attachment, so the layout params match the parent while the
    // returned view stays this layout's root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id = R.id.recycler_view;
    // Only children of the root are searched. If the id is absent, the resource name goes into the
    // message passed to ErrorReporter.fail.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }
    // Works only when fragment_more's root element is a LinearLayout.
    return new FragmentMoreBinding((LinearLayout) rootView, recyclerView);
  }
}

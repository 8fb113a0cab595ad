/*
 * Wraps the flip_item_cvv layout, whose root is a single TextView with no child views to look up;
 * inflate goes through bind, which only checks the root and casts it.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

public final class FlipItemCvvBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private FlipItemCvvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipItemCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipItemCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.flip_item_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipItemCvvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a TextView fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlipItemCvvBinding((TextView) rootView);
  }
}

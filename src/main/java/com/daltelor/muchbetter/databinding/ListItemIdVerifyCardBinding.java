/*
 * Builds the ID verification card row from list_item_id_verify_card. inflate builds the view tree
 * and bind looks up the single container view. Here the container view is a TextView, inside a
 * FrameLayout root. A missing container becomes a NullPointerException that names the resource, so
 * callers never receive a binding with a null field.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

/**
 * View binding for the ID verification card shown on top of the news list.
 */
public final class ListItemIdVerifyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView container;

  private ListItemIdVerifyCardBinding(@NonNull FrameLayout rootView, @NonNull TextView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIdVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIdVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the card matching layout params; attaching is a separate step so
    // the card's own root is returned.
    View root = inflater.inflate(R.layout.list_item_id_verify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIdVerifyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findViewById checks the root and all its descendants for this id.
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new ListItemIdVerifyCardBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the placeholder row for an empty transaction list. inflate creates the layout and bind
 * looks up its description view, keeping it with the root cast to LinearLayout. If the description
 * is absent, bind throws NullPointerException naming the missing resource, so any object it
 * returns always holds both views.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

/**
 * View binding for the row shown in place of an empty transaction list: it holds the message.
 */
public final class ListItemEmptyTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  private ListItemEmptyTransactionsBinding(@NonNull LinearLayout rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching afterwards keeps the returned view as this
    // row's root.
    View root = inflater.inflate(R.layout.list_item_empty_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      // View.findViewById also matches the root itself, not just its children.
      TextView description = rootView.findViewById(id);
      if (description == null) {
        // Jumps to the error path with id still set to R.id.description.
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new ListItemEmptyTransactionsBinding((LinearLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly with the resource name instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the bottom_sheet_menu layout: a ConstraintLayout root with a message TextView
 * and a RecyclerView. inflate never attaches during inflation and adds the root to parent
 * afterwards when asked. bind finds message and then recyclerView by id, and on the first one
 * absent it reports that id's resource name and returns null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.message = message;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so if recyclerView is missing after message was found,
    // R.id.recyclerView is the name reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BottomSheetMenuBinding((ConstraintLayout) rootView, message, recyclerView);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    return null;
  }
}

/*
 * Wraps a list_item_charity row so an adapter can fill each charity or streamer entry without
 * repeated view lookups. inflate creates the row and passes it to bind. bind looks up description,
 * image, name and webLink in that fixed order and builds the binding only when all four exist. The
 * adapter usually calls the three-argument inflate with its parent and false and keeps the result
 * as its view holder.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

/**
 * Holds the views of list_item_charity: a charity's or streamer's image, name, description and
 * web link.
 */
public final class ListItemCharityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView webLink;

  private ListItemCharityBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView webLink) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.webLink = webLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, which is the form RecyclerView requires
    // for item views.
    View root = inflater.inflate(R.layout.list_item_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCharityBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so on failure it names the first view that was
    // missing.
    int id;
    // A labeled block: any missing view breaks out past the constructor call to the error path
    // below.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both image and name are missing, only image is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.webLink;
      TextView webLink = ViewBindings.findChildViewById(rootView, id);
      if (webLink == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a RelativeLayout.
      return new ListItemCharityBinding((RelativeLayout) rootView, description, image, name, webLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure goes to ErrorReporter.report with the full resource name, and then null is
    // returned.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

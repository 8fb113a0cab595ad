/*
 * Holds typed references to the four views of the document-sent screen, whose root is a
 * ScrollView. It builds them either by inflating the layout or by binding an already inflated
 * tree. bind looks each required view up by ID and reports the first one missing instead of
 * returning a partial binding.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityIdVerifyDocSentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ActivityIdVerifyDocSentBinding(@NonNull ScrollView rootView,
      @NonNull TextView description, @NonNull Button gotItButton, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.gotItButton = gotItButton;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityIdVerifyDocSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIdVerifyDocSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_id_verify_doc_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIdVerifyDocSentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of the labeled block leaves id
    // pointing at the first missing view.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ScrollView, or the cast throws.
      return new ActivityIdVerifyDocSentBinding((ScrollView) rootView, description, gotItButton,
          image, title);
    }
    // Reports the resource name of the missing ID and returns null, so callers get null for any
    // layout lacking a required view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * View binding for the how-devices-work layout: a ConstraintLayout root whose close button,
 * description, image and title are found by id. Both inflate paths end in bind. bind returns only
 * when all four children are found, and otherwise throws a NullPointerException naming the missing
 * id. The fields are final and set once, so a binding keeps the views found at bind time.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

public final class ActivityHowDevicesWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityHowDevicesWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowDevicesWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowDevicesWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_how_devices_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowDevicesWorkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, description, image, title, and id holds the current one when
    // a break leaves the block. Example: with description and title both missing, the message
    // names description.
    missingId: {
      id = R.id.close;
      ImageButton close = (ImageButton) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityHowDevicesWorkBinding((ConstraintLayout) rootView, close, description,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

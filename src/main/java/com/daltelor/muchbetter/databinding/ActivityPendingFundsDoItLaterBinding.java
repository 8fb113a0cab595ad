/*
 * Holds direct references to the views of the pending-funds layout, whose root must be a
 * ScrollView. inflate builds the hierarchy and passes its root to bind, which looks up eight child
 * views by id in a fixed order and constructs the binding only when all are present. At the first
 * missing id it reports that view's resource name through ErrorReporter and returns null instead
 * of a binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltelor.muchbetter.R;

import unnamed.ErrorReporter;

public final class ActivityPendingFundsDoItLaterBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView secure;

  @NonNull
  public final Barrier secureBarrier;

  @NonNull
  public final ImageView secureIcon;

  @NonNull
  public final TextView startVerify;

  @NonNull
  public final Barrier startVerifyBarrier;

  @NonNull
  public final ImageView startVerifyIcon;

  @NonNull
  public final TextView title;

  private ActivityPendingFundsDoItLaterBinding(@NonNull ScrollView rootView,
      @NonNull Button gotItButton, @NonNull TextView secure, @NonNull Barrier secureBarrier,
      @NonNull ImageView secureIcon, @NonNull TextView startVerify,
      @NonNull Barrier startVerifyBarrier, @NonNull ImageView startVerifyIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.secure = secure;
    this.secureBarrier = secureBarrier;
    this.secureIcon = secureIcon;
    this.startVerify = startVerify;
    this.startVerifyBarrier = startVerifyBarrier;
    this.startVerifyIcon = startVerifyIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingFundsDoItLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingFundsDoItLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent is needed only when
    // attachToParent is true; a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pending_funds_do_it_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingFundsDoItLaterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the reporting
    // code below.
    missingId: {
      id = R.id.gotItButton;
      // findChildViewById searches below rootView, and its generic return type is inferred from
      // the local it is assigned to.
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.secure;
      TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.secureBarrier;
      Barrier secureBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secureBarrier == null) {
        break missingId;
      }

      id = R.id.secureIcon;
      ImageView secureIcon = ViewBindings.findChildViewById(rootView, id);
      if (secureIcon == null) {
        break missingId;
      }

      id = R.id.startVerify;
      TextView startVerify = ViewBindings.findChildViewById(rootView, id);
      if (startVerify == null) {
        break missingId;
      }

      id = R.id.startVerifyBarrier;
      Barrier startVerifyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startVerifyBarrier == null) {
        break missingId;
      }

      id = R.id.startVerifyIcon;
      ImageView startVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (startVerifyIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityPendingFundsDoItLaterBinding((ScrollView) rootView, gotItButton, secure,
          secureBarrier, secureIcon, startVerify, startVerifyBarrier, startVerifyIcon, title);
    }
    // Example: if secure is absent, gotItButton is found, id holds R.id.secure at the break, and
    // that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // No binding exists in this case, so the caller receives null rather than an object with
    // fields.
    return null;
  }
}

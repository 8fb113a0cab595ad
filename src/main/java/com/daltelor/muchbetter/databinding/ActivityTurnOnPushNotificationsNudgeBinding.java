/*
 * Holds references to the two buttons of the push notification nudge layout, whose root is a
 * ScrollView, built either by inflating that layout or by looking the buttons up in an existing
 * view tree. Both inflate overloads end in bind, which checks each button before the object is
 * built.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltelor.muchbetter.R;

public final class ActivityTurnOnPushNotificationsNudgeBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button disableNotifications;

  @NonNull
  public final Button enableNotifications;

  private ActivityTurnOnPushNotificationsNudgeBinding(@NonNull ScrollView rootView,
      @NonNull Button disableNotifications, @NonNull Button enableNotifications) {
    this.rootView = rootView;
    this.disableNotifications = disableNotifications;
    this.enableNotifications = enableNotifications;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOnPushNotificationsNudgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOnPushNotificationsNudgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_turn_on_push_notifications_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOnPushNotificationsNudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, it
      // still names the missing view for the exception message.
      id = R.id.disable_notifications;
      Button disableNotifications = rootView.findViewById(id);
      if (disableNotifications == null) {
        break missingId;
      }

      id = R.id.enable_notifications;
      Button enableNotifications = rootView.findViewById(id);
      if (enableNotifications == null) {
        break missingId;
      }

      // The root must itself be a ScrollView, otherwise this cast throws ClassCastException.
      return new ActivityTurnOnPushNotificationsNudgeBinding((ScrollView) rootView,
          disableNotifications, enableNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

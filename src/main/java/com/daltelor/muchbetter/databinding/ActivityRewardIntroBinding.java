/*
 * Holds direct references to the reward-intro layout's views, whose root is a ScrollView, with no
 * model or observed data. inflate always inflates with attachment off and adds the root to the
 * parent itself only when asked. It then hands the root to bind, which looks up each required
 * child by id and stops at the first one that is missing.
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

public final class ActivityRewardIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollView;

  private ActivityRewardIntroBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView image,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.header = header;
    this.image = image;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityRewardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityRewardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is done separately, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_reward_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRewardIntroBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as scrollView, so scrollView and getRoot() return the same object;
      // a root that is not a ScrollView makes the cast throw.
      ScrollView scrollView = (ScrollView) rootView;

      return new ActivityRewardIntroBinding((ScrollView) rootView, button, description, header,
          image, scrollView);
    }
    // Turns the missing id into its resource name for the report; if ErrorReporter.fail returns,
    // the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

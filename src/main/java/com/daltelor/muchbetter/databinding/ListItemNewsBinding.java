/*
 * Binds one news row from list_item_news. inflate builds the row and passes it to bind. bind looks
 * up six views in a fixed order: animation, container, dismiss, icon, message and title. It
 * constructs the binding only when every lookup succeeds. If any is missing, it stops at the first
 * one and throws NullPointerException naming that resource. The row offers both a Lottie animation
 * view and an icon image, and the caller decides which one to show per item.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.daltelor.muchbetter.R;

/**
 * View binding for a news row: an icon or animation, title and message, and a dismiss button.
 */
public final class ListItemNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ListItemNewsBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animation, @NonNull LinearLayout container, @NonNull ImageView dismiss, @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.dismiss = dismiss;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against the parent without attaching, which is what a RecyclerView
    // adapter needs for its item views.
    View root = inflater.inflate(R.layout.list_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that failed.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the throw.
    missingId: {
      id = R.id.animation;
      // LottieAnimationView is a View, so the generic findViewById returns it without a cast.
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Lookups stay in this order. If dismiss and title are both missing, dismiss is the one
      // reported.
      id = R.id.dismiss;
      ImageView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout.
      return new ListItemNewsBinding((FrameLayout) rootView, animation, container, dismiss, icon, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

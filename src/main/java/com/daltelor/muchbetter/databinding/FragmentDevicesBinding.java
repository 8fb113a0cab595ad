/*
 * Holds the LinearLayout root of fragment_devices with its pager and tabs. inflate inflates the
 * layout unattached, adds the root to the parent when asked, and calls bind. bind finds both views
 * by id anywhere under the root; an absent id leaves its field null.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltelor.muchbetter.R;

/**
 * View binding for fragment_devices: the devices pager and the tabs that show its position.
 */
public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentDevicesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout indicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when not attaching, the parent supplies layout params for the root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    TabLayout indicator = rootView.findViewById(R.id.indicator);
    ViewPager2 pager = rootView.findViewById(R.id.pager);
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new FragmentDevicesBinding((LinearLayout) rootView, indicator, pager);
  }
}

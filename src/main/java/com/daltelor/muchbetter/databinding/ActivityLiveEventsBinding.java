/*
 * Base of the live-events binding: it holds the toolbar and the model field, and leaves setModel
 * and the binding work to the generated subclass. The inflate and bind methods pass
 * DataBindingUtil's default component and let the mapper pick that subclass from the layout.
 */
package com.daltelor.muchbetter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding for R.layout.activity_live_events: the toolbar, the balance that the confirm step
 * shows, and the frame the list and confirm fragments go in.
 */
public abstract class ActivityLiveEventsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LiveEventsViewModel mModel;

  protected ActivityLiveEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    // _localFieldCount sizes the table of observable slots; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable LiveEventsViewModel model);

  @Nullable
  public LiveEventsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLiveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLiveEventsBinding>inflateInternal(inflater, R.layout.activity_live_events, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLiveEventsBinding>inflateInternal(inflater, R.layout.activity_live_events, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveEventsBinding bind(@NonNull View view) {
    return (ActivityLiveEventsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_events);
  }
}

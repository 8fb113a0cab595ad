/*
 * Fills the balance line from the model and keeps it in step with the model's two observables.
 * Setting the model, or a change in either observable, adds a dirty bit and requests a rebind.
 * executeBindings then re-reads both observables, re-registers them in slots 0 and 1, formats the
 * balance into R.string.current_balance and sets the line's visibility from showBalance.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelor.muchbetter.BR;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsViewModel;
import com.daltelor.muchbetter.util.BindingUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Shows the model's balance while its showBalance flag is set (on the confirm step). Both are
 * observables, watched in local slots 0 (balance) and 1 (showBalance).
 */
public class ActivityLiveEventsBindingImpl extends ActivityLiveEventsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.fragment_frame, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // 0x1: model.balance, 0x2: model.showBalance, 0x4: model, 0x8: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLiveEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root (0), the balance text (1, which has no id), the toolbar (2) and the
    // fragment frame (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLiveEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots, for balance and showBalance.
    super(bindingComponent, root, 2, (MaterialToolbar) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      setModel((LiveEventsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable LiveEventsViewModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1 << n, so slot 0 gives 0x1 and slot 1 gives 0x2, matching the bits listed
    // above.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveEventsViewModel model = mModel;
    String balance = null;
    boolean showBalance = false;
    // The mask 0xf takes every bit, so any change refreshes both the text and its visibility.
    if ((dirtyFlags & 0xfL) != 0) {
      // With a null model, balance stays null and showBalance false, so the line is set with a
      // null argument and then hidden.
      if (model != null) {
        ObservableField<String> modelBalance = model.getBalance();
        // updateRegistration swaps slot 0 to this observable, so a replaced model's old field
        // stops triggering rebinds.
        updateRegistration(0, modelBalance);
        balance = modelBalance.get();
        ObservableBoolean modelShowBalance = model.getShowBalance();
        updateRegistration(1, modelShowBalance);
        showBalance = modelShowBalance.get();
      }
      TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.current_balance, balance));
      BindingUtils.goneUnless(this.mboundView1, showBalance);
    }
  }
}

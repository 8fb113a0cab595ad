/*
 * Updates the views of activity_id_verify_intro from a view model and three highlight flags. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose masks they hit. The view
 * model's isBusy LiveData is watched in local slot 0.
 */
package com.daltelor.muchbetter.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.BR;
import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.wallet.IdVerifyIntroViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

/**
 * Binds activity_id_verify_intro: the verify button is enabled while the view model is not busy,
 * the card and fob points show only for EEA users, and a highlighted point is set in bold. Dirty
 * bits: 0x1 isBusy, 0x2/0x4/0x8 the limits/send/withdraw highlights, 0x10 the view model, 0x20 all.
 */
public class ActivityIdVerifyIntroBindingImpl extends ActivityIdVerifyIntroBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are indexes into the array that mapBindings fills; index 0 is the root, so the
    // ten views with ids take 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.points, 4);
    sViewsWithIds.put(R.id.point_withdraw, 5);
    sViewsWithIds.put(R.id.point_send, 6);
    sViewsWithIds.put(R.id.point_limits, 7);
    sViewsWithIds.put(R.id.point_card, 8);
    sViewsWithIds.put(R.id.point_fob, 9);
    sViewsWithIds.put(R.id.verifyMeButton, 10);
  }

  public ActivityIdVerifyIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityIdVerifyIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by isBusy. Each cast must pair its index with the view in
    // sViewsWithIds, e.g. index 8 is point_card.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The full-rebind bit 0x20 is in every mask of executeBindings, so the first pass sets every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // Only the view model is a layout variable here; the highlight flags have no id in BR, so they
    // are set only through their setters.
    if (BR.viewModel == variableId) {
      setViewModel((IdVerifyIntroViewModel) variable);
      return true;
    }
    return false;
  }

  public void setHighlightLimitsPoint(@Nullable Boolean highlightLimitsPoint) {
    this.mHighlightLimitsPoint = highlightLimitsPoint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  public void setHighlightSendPoint(@Nullable Boolean highlightSendPoint) {
    this.mHighlightSendPoint = highlightSendPoint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  public void setHighlightWithdrawPoint(@Nullable Boolean highlightWithdrawPoint) {
    this.mHighlightWithdrawPoint = highlightWithdrawPoint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  public void setViewModel(@Nullable IdVerifyIntroViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change made while views update
      // sets new bits and triggers another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IdVerifyIntroViewModel viewModel = mViewModel;
    // 0x31 covers isBusy, the view model and full rebind, so the LiveData is re-read when it fires
    // or when the model is replaced.
    if ((dirtyFlags & 0x31L) != 0) {
      LiveData<Boolean> viewModelIsBusy = viewModel != null ? viewModel.isBusy() : null;
      // Moves slot 0 to the new model's LiveData and stops observing the old one; a null model
      // leaves the slot empty.
      updateLiveDataRegistration(0, viewModelIsBusy);
      // safeUnbox turns null into false, so the button is enabled when there is no model or isBusy
      // has no value yet; a value of true disables it.
      this.verifyMeButton.setEnabled(!safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null));
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // isEEA is a plain call, not an observed value, so it is re-read only on a new view model or
      // a full rebind; a null model counts as non-EEA.
      boolean isEEA = viewModel != null && viewModel.isEEA();
      BindingUtils.goneUnless(this.pointCard, isEEA);
      BindingUtils.goneUnless(this.pointFob, isEEA);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // A null flag counts as false and gives NORMAL; a null typeface keeps the default family in
      // the given style.
      this.pointLimits.setTypeface(null, safeUnbox(mHighlightLimitsPoint) ? Typeface.BOLD : Typeface.NORMAL);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.pointSend.setTypeface(null, safeUnbox(mHighlightSendPoint) ? Typeface.BOLD : Typeface.NORMAL);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.pointWithdraw.setTypeface(null, safeUnbox(mHighlightWithdrawPoint) ? Typeface.BOLD : Typeface.NORMAL);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

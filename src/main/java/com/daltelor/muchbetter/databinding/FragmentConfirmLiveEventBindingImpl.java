/*
 * Binds a LiveEventsViewModel to the live event confirmation screen, which has description text, a
 * progress bar and two buttons. hasSufficientBalance and isBusy are ObservableBoolean fields
 * observed in slots 0 and 1, and their changes set bits 0 and 1 in mDirtyFlags. Replacing the
 * model sets bit 2, and invalidateAll sets bit 3. executeBindings takes the bits and refreshes
 * only the matching views. The description and the web link are read only when bit 2 or 3 is set.
 */
package com.daltelor.muchbetter.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.liveEvents.LiveEventsViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class FragmentConfirmLiveEventBindingImpl extends FragmentConfirmLiveEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image has no expression, so it only gets slot 5 for the superclass's image field.
    sViewsWithIds.put(R.id.image, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView description;

  @NonNull
  private final ProgressBar progressBar;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmLiveEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmLiveEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 4 are the buyNow and findOutMore buttons and slot 5 is the image. The superclass
    // stores them, so their tags are cleared through its fields below.
    super(bindingComponent, root, 2
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (ImageView) bindings[5]
        );
    this.buyNow.setTag(null);
    this.findOutMore.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.description = (TextView) bindings[1];
    this.description.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside the 0xd, 0xe and 0xc masks, so the next pass recomputes every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16: model
    if (16 == variableId) {
      setModel((LiveEventsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LiveEventsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 2 is in all three masks, so a new model re-registers both observables and rereads the
      // description and web link.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is hasSufficientBalance and 1 is isBusy, matching the updateRegistration
    // slots in executeBindings; fieldId 0 is a value change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelHasSufficientBalance((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelIsBusy((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelHasSufficientBalance(
      ObservableBoolean ModelHasSufficientBalance, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeModelIsBusy(ObservableBoolean ModelIsBusy,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change during this pass leaves a new bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveEventsViewModel model = mModel;
    ObservableBoolean modelHasSufficientBalance = null;
    Spanned modelDescriptionDescriptionContextGetRootGetContext = null;
    String androidxDatabindingViewDataBindingSafeUnboxModelHasSufficientBalanceGetModelHasSufficientBalanceGetButtonResourcesGetStringLiveEvents_buy_now_button_titleButtonResourcesGetStringTopup_title = null;
    boolean modelHasSufficientBalanceGet = false;
    ObservableBoolean modelIsBusy = null;
    boolean modelIsBusyGet = false;
    boolean modelIsBusyGetNot = false;
    boolean modelHasWebPageLink = false;

    if ((dirtyFlags & 0xfL) != 0) {



      // Bits 0, 2 or 3 (0xd) are the balance, the model or a full invalidation.
      if ((dirtyFlags & 0xdL) != 0) {

        if (model != null) {
          // read model.hasSufficientBalance
          modelHasSufficientBalance = model.getHasSufficientBalance();
        }
        updateRegistration(0, modelHasSufficientBalance);


        // With no model the balance reads false, so buyNow shows topup_title; with sufficient
        // balance it shows live_events_buy_now_button_title.
        if (modelHasSufficientBalance != null) {
          // read model.hasSufficientBalance.get()
          modelHasSufficientBalanceGet = modelHasSufficientBalance.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(modelHasSufficientBalanceGet) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        // read model.hasSufficientBalance.get() ? @string/live_events_buy_now_button_title : @string/topup_title
        androidxDatabindingViewDataBindingSafeUnboxModelHasSufficientBalanceGetModelHasSufficientBalanceGetButtonResourcesGetStringLiveEvents_buy_now_button_titleButtonResourcesGetStringTopup_title = ((modelHasSufficientBalanceGet) ? (buyNow.getResources().getString(R.string.live_events_buy_now_button_title)) : (buyNow.getResources().getString(R.string.topup_title)));
      }
      // Bits 1, 2 or 3 (0xe) are the busy state; a missing model reads as not busy, which leaves
      // both buttons enabled.
      if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.isBusy
          modelIsBusy = model.isBusy();
        }
        updateRegistration(1, modelIsBusy);


        if (modelIsBusy != null) {
          // read model.isBusy.get()
          modelIsBusyGet = modelIsBusy.get();
        }


        // read !model.isBusy.get()
        modelIsBusyGetNot = !modelIsBusyGet;
      }
      // Bits 2 or 3 (0xc) only: description and hasWebPageLink are plain calls with no
      // observation, so they refresh only on a new model or a full invalidation.
      if ((dirtyFlags & 0xcL) != 0) {

        if (model != null) {
          // read model.description(getRoot().getContext())
          modelDescriptionDescriptionContextGetRootGetContext = model.description(getRoot().getContext());
          // read model.hasWebPageLink()
          modelHasWebPageLink = model.hasWebPageLink();
        }
      }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xeL) != 0) {

        // While busy, both buttons are disabled and the busy value is passed to invisibleUnless
        // for the progress bar.
        this.buyNow.setEnabled(modelIsBusyGetNot);
        this.findOutMore.setEnabled(modelIsBusyGetNot);
        BindingUtils.invisibleUnless(this.progressBar, modelIsBusyGet);
      }
      if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.buyNow, androidxDatabindingViewDataBindingSafeUnboxModelHasSufficientBalanceGetModelHasSufficientBalanceGetButtonResourcesGetStringLiveEvents_buy_now_button_titleButtonResourcesGetStringTopup_title);
      }
      if ((dirtyFlags & 0xcL) != 0) {

        // With no model, hasWebPageLink stays false when passed to goneUnless, and the description
        // is set to null.
        BindingUtils.goneUnless(this.findOutMore, modelHasWebPageLink);
        TextViewBindingAdapter.setText(this.description, modelDescriptionDescriptionContextGetRootGetContext);
      }
    }
  }
}

/*
 * Binds the card limits screen to a CardLimitsViewModel by watching its isBusy LiveData. A new
 * view model or a change to isBusy sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then passes two flags to BindingUtils.goneUnless: the busy flag for the progress bar and, for
 * the tabs, a flag that is true only when not busy and isCountryCanada is false.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltelor.muchbetter.R;
import com.daltelor.muchbetter.domain.card.CardLimitsViewModel;
import com.daltelor.muchbetter.util.BindingUtils;

public class ActivityCardLimitsBindingImpl extends ActivityCardLimitsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Toolbar and list are located by id in slots 3 and 4; tabs and progress in slots 1 and 2 are
    // located through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.limitPeriodList, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCardLimitsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCardLimitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, is used for isBusy.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views need their tags cleared; toolbar and list were located by id.
    this.progress.setTag(null);
    this.tabs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, 0x1 is isBusy and 0x2 the view model, so mask 0x7 in
      // executeBindings reacts to any of them; this also replaces the all-ones start value.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 matches the id setViewModel passes to notifyPropertyChanged.
    if (18 == variableId) {
      setViewModel((com.daltelor.muchbetter.domain.card.CardLimitsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CardLimitsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsBusy(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
    // Any change other than fieldId 0 is ignored and returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsBusyBooleanBoolean = false;
    LiveData<Boolean> viewModelIsBusy = null;
    com.daltelor.muchbetter.domain.card.CardLimitsViewModel viewModel = mViewModel;
    boolean viewModelIsBusyBooleanBooleanViewModelIsCountryCanada = false;
    boolean viewModelIsCountryCanada = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isBusy
          viewModelIsBusy = viewModel.isBusy();
        }
        // LiveData is observed against the binding's lifecycle owner; without one set, isBusy
        // changes do not reach onFieldChange.
        updateLiveDataRegistration(0, viewModelIsBusy);


        // read safeUnbox(viewModel.isBusy)
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy)
        viewModelIsBusyBooleanBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy;
        if ((dirtyFlags & 0x7L) != 0) {
          // Bit 0x10 means not busy for this pass and gates the isCountryCanada read; 0x8 means
          // busy.
          if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
    }
    // viewModel.isCountryCanada is only read while not busy
    if ((dirtyFlags & 0x10L) != 0) {

        // isCountryCanada is a plain call with no registration, so a change to it is only seen on
        // a pass caused by isBusy, a new view model or a refresh.
        if (viewModel != null) {
          // read viewModel.isCountryCanada
          viewModelIsCountryCanada = viewModel.isCountryCanada();
        }

        // read !viewModel.isCountryCanada
        viewModelIsCountryCanada = !viewModelIsCountryCanada;
    }

    // Example: not busy with isCountryCanada false gives true for the tabs; busy gives false
    // without reading isCountryCanada. The progress bar gets the raw busy flag.
    if ((dirtyFlags & 0x7L) != 0) {
      // read !safeUnbox(viewModel.isBusy) ? !viewModel.isCountryCanada : false
      viewModelIsBusyBooleanBooleanViewModelIsCountryCanada = ((viewModelIsBusyBooleanBoolean) ? (viewModelIsCountryCanada) : (false));

      BindingUtils.goneUnless(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy);
      BindingUtils.goneUnless(this.tabs, viewModelIsBusyBooleanBooleanViewModelIsCountryCanada);
    }
  }
}

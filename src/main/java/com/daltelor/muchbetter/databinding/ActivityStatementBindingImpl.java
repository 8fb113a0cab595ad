/*
 * Binds the statement screen. The constructor locates the root layout, two text views and the
 * toolbar, then marks the binding dirty so the first pass fills every view. Setting the view model
 * sets a dirty bit and requests a rebind, and the library later calls executeBindings. That method
 * takes and clears the bits under the object's lock and refreshes only the views those bits cover.
 * Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll.
 */
package com.daltelor.muchbetter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelor.muchbetter.R;

public class ActivityStatementBindingImpl extends ActivityStatementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Places the toolbar at slot 3 of the array built by mapBindings; slots 0 to 2 hold the root
    // and the two text views cast in the private constructor.
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, covering slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStatementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 alone still refreshes the
        // email view because executeBindings tests it with mask 0x3.
        mDirtyFlags = 0x2L;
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
    // 18 is the generated id of the "viewModel" variable
    if (18 == variableId) {
      setViewModel((com.daltelor.muchbetter.domain.more.StatementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.daltelor.muchbetter.domain.more.StatementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The field is written before the bit is set, so any pass that sees the bit reads the new
        // model.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset share one lock, so a setter running during the pass leaves its bit
        // for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.daltelor.muchbetter.domain.more.StatementViewModel viewModel = mViewModel;

    java.lang.String androidLangStringStatementEmailViewModelEmail = null;

    // Mask 0x3 matches a model change or a full invalidation; with a null model the email stays
    // null and the text view is given null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.email
      androidLangStringStatementEmailViewModelEmail = viewModel.getEmail();
    }
    if ((dirtyFlags & 0x2L) != 0) {
      java.lang.String androidLangStringStatementDescriptionMBresourcesGetStringRStringAppName = null;

      // Formats statement_description with the app name as its argument. Because this text depends
      // only on resources, it runs only on the 0x2 full pass: dirtyFlags 0x1 gives 0x1 & 0x2 = 0,
      // so a new model leaves this text as it is.
      androidLangStringStatementDescriptionMBresourcesGetStringRStringAppName = mboundView1.getResources().getString(R.string.statement_description, mboundView1.getResources().getString(R.string.app_name));

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidLangStringStatementDescriptionMBresourcesGetStringRStringAppName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidLangStringStatementEmailViewModelEmail);
    }
  }
}

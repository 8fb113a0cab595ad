/*
 * Concrete binding for activity_about that fills its views from a version number and from string
 * resources. The constructor maps the views, marks everything dirty through invalidateAll and so
 * requests a first rebind. setVersionNumber sets one dirty bit and requests another rebind.
 * executeBindings takes and clears the bits under the lock, then redraws only what they cover: bit
 * 0x1 stands for the version number, and bit 0x2 is a full refresh that also sets the legal text
 * and toolbar title from app_name.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelor.muchbetter.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only description is found by id, and it goes into slot 4 of the five slots given to
    // mapBindings; the constructor reads slots 0 to 3 as the root layout, toolbar, legal button
    // and version text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.description, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.legal.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    this.version.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is 2, not 3, yet the 0x3 checks in executeBindings still match it, so a full
        // refresh also redraws the version text.
        mDirtyFlags = 2L;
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
    // Only 17, the id this class also passes to notifyPropertyChanged, is handled; any other id is
    // ignored and reported as false.
    if (17 == variableId) {
      setVersionNumber((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersionNumber(@Nullable String VersionNumber) {
    this.mVersionNumber = VersionNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
      // Because the flags are copied and zeroed under the lock, a setter that runs during this
      // pass adds a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String versionNumber = mVersionNumber;
    java.lang.String aboutVersionVersionNumber = null;

    // For example, after setVersionNumber alone the flags are 0x1: the version string is rebuilt
    // while the 0x2 block is skipped. After construction they are 0x2, so all three views are set.
    if ((dirtyFlags & 0x3L) != 0) {

        // read @string/about_version(versionNumber)
        aboutVersionVersionNumber = version.getResources().getString(R.string.about_version, versionNumber);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // read @string/about_legal_info(@string/app_name)
        java.lang.String aboutLegalInfoAppName = legal.getResources().getString(R.string.about_legal_info, legal.getResources().getString(R.string.app_name));
        // read @string/about_title(@string/app_name)
        java.lang.String aboutTitleAppName = toolbar.getResources().getString(R.string.about_title, toolbar.getResources().getString(R.string.app_name));

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legal, aboutLegalInfoAppName);
        this.toolbar.setTitle(aboutTitleAppName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, aboutVersionVersionNumber);
    }
  }
  /* flag mapping
      flag 0 (0x1L): versionNumber
      flag 1 (0x2L): null
    flag mapping end*/
}

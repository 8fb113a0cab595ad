/*
 * Two-way data binding between the personal details form and UserProfileViewModel. executeBindings
 * reads five LiveData values from the model and registers them as local fields 0 to 4. It writes
 * the first name, last name and formatted date of birth into the views and enables next only when
 * both validity flags are true. Any change to an observed value arrives in onFieldChange, which
 * marks the binding dirty and queues a rebind. Typing in either name field runs the matching
 * inverse listener, which pushes the text back into the model; that write triggers another rebind
 * round.
 */
package com.daltelor.muchbetter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltelor.muchbetter.BR;
import com.daltelor.muchbetter.domain.profile.UserProfileViewModel;

/**
 * Binds fragment_user_details_personal to UserProfileViewModel: first and last name both ways,
 * the formatted date of birth on its button, and next enabled once the names and the date are valid.
 */
public class FragmentUserDetailsPersonalBindingImpl extends FragmentUserDetailsPersonalBinding {
  /**
   * -1 sets every bit, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * Inverse half of the two-way binding for the first name. It copies the field's text into the
   * model's firstName LiveData, and does nothing while no model is set.
   */
  private final InverseBindingListener firstNameAttrChanged = () -> {
    if (mViewModel != null) mViewModel.getFirstName().setValue(TextViewBindingAdapter.getTextString(firstName));
  };

  /**
   * The same inverse listener for the last name field.
   */
  private final InverseBindingListener lastNameAttrChanged = () -> {
    if (mViewModel != null) mViewModel.getLastName().setValue(TextViewBindingAdapter.getTextString(lastName));
  };

  public FragmentUserDetailsPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five view slots: root 0, firstName 1, lastName 2, dateOfBirth 3, next 4. No include or id
    // tables are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentUserDetailsPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of LiveData slots registered in executeBindings. The view slots are
    // unpacked in the order the base constructor expects.
    super(bindingComponent, root, 5, (android.widget.Button) bindings[3],
        (com.google.android.material.textfield.TextInputEditText) bindings[1],
        (com.google.android.material.textfield.TextInputEditText) bindings[2],
        (android.widget.Button) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // The tags are cleared so the views no longer carry the layout's binding tags.
    dateOfBirth.setTag(null);
    firstName.setTag(null);
    lastName.setTag(null);
    next.setTag(null);
    setRootTag(root);
    // Schedules the first pass that fills the views from the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after any invalidate or field
      // change.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) return false;
    // The cast throws ClassCastException if another type is passed under the viewModel id.
    setViewModel((UserProfileViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable UserProfileViewModel viewModel) {
    this.mViewModel = viewModel;
    // Replacing the model redoes everything. The next pass unregisters the old LiveData and
    // registers the new one.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields: 0 firstName, 1 lastName, 2 dateOfBirthFormatted, 3 isNameValid, 4 isDOBValid.
    synchronized (this) {
      // Any change to one of the five observed values dirties the whole binding. A single pass
      // then refreshes every view.
      mDirtyFlags |= 1L;
    }
    // Returning true tells the framework a rebind is needed.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before reading the model. A change arriving during the pass therefore
      // dirties the binding again instead of being lost.
      mDirtyFlags = 0;
    }
    UserProfileViewModel viewModel = mViewModel;
    MutableLiveData<String> first = viewModel == null ? null : viewModel.getFirstName();
    MutableLiveData<String> last = viewModel == null ? null : viewModel.getLastName();
    LiveData<String> dob = viewModel == null ? null : viewModel.getDateOfBirthFormatted();
    LiveData<Boolean> nameValid = viewModel == null ? null : viewModel.isNameValid();
    LiveData<Boolean> dobValid = viewModel == null ? null : viewModel.isDOBValid();
    // Slot ids must match the comment in onFieldChange. Passing null unregisters a slot when no
    // model is set.
    updateLiveDataRegistration(0, first);
    updateLiveDataRegistration(1, last);
    updateLiveDataRegistration(2, dob);
    updateLiveDataRegistration(3, nameValid);
    updateLiveDataRegistration(4, dobValid);
    TextViewBindingAdapter.setText(firstName, first == null ? null : first.getValue());
    TextViewBindingAdapter.setText(lastName, last == null ? null : last.getValue());
    TextViewBindingAdapter.setText(dateOfBirth, dob == null ? null : dob.getValue());
    // Both flags must hold exactly TRUE. For example, nameValid TRUE with dobValid still null or
    // false leaves next disabled, and a null model disables it too.
    next.setEnabled(nameValid != null && Boolean.TRUE.equals(nameValid.getValue())
        && dobValid != null && Boolean.TRUE.equals(dobValid.getValue()));
    // Installed on every pass so that edits by the user reach the model through the inverse
    // listeners.
    TextViewBindingAdapter.setTextWatcher(firstName, null, null, null, firstNameAttrChanged);
    TextViewBindingAdapter.setTextWatcher(lastName, null, null, null, lastNameAttrChanged);
  }
}

/*
 * View saved state that adds one boolean, written as int 1 or 0 after the parent's state. The
 * Parcel constructor must read in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BooleanSavedState extends AbsSavedState {

  public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SavedStateCreator(2);
  public boolean flag;

  public BooleanSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // Any stored int other than 1 reads as false.
    flag = source.readInt() == 1;
  }

  public BooleanSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(flag ? 1 : 0);
  }
}

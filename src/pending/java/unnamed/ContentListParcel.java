/*
 * A Parcelable wrapper around a list whose elements are ContentType values. It writes the count
 * and then each value's name. CREATOR is a ParcelCreator constructed with 25. Equality and hash
 * both defer to the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ContentListParcel implements Parcelable {
   public static final Creator<ContentListParcel> CREATOR = new ParcelCreator(25);
   public final List content;

   public ContentListParcel(List content) {
      this.content = content;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance counts as equal. Otherwise it is equal only to another ContentListParcel
      // holding an equal list.
      if (this != other) {
         boolean same;
         if (other instanceof ContentListParcel && this.content.equals(((ContentListParcel)other).content)) {
            same = true;
         } else {
            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.content.hashCode();
   }

   @Override
   public final String toString() {
      List content = this.content;
      // The extra 31 is the length of the "ParcelableContentList(content=" prefix plus the closing
      // parenthesis.
      int length = String.valueOf(content).length();
      StringBuilder builder = new StringBuilder(length + 31);
      builder.append("ParcelableContentList(content=");
      builder.append(content);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // getClass serves as a null check and throws NullPointerException when parcel is null.
      parcel.getClass();
      List content = this.content;
      // The size is written first so a reader knows how many names follow. Each element is cast to
      // ContentType, so any other element type throws ClassCastException.
      parcel.writeInt(content.size());
      Iterator iterator = content.iterator();

      while(iterator.hasNext()) {
         parcel.writeString(((ContentType)iterator.next()).name());
      }

   }
}

/*
 * Parcelable pair of int offset and length, with value equality over both fields and a parcel form
 * made of the two ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubstringMatch implements Parcelable {

    public final int offset;
    public final int length;

    public SubstringMatch(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;

        boolean anotherSubstringMatch =
                object instanceof SubstringMatch;
        if (!anotherSubstringMatch)
            return false;

        SubstringMatch that = (SubstringMatch) object;
        boolean sameOffset =
                this.offset == that.offset;
        if (!sameOffset)
            return false;

        return this.length == that.length;
    }

    @Override
    public final int hashCode() {
        // For example, offset 0 and length 0 give (0 ^ 1000003) * 1000003, which wraps on int
        // overflow to -721379959; XOR with 0 leaves -721379959.
        return (this.offset ^ 1000003) * 1000003 ^ this.length;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int n2 = this.offset;
        int n3 = this.length;
        return "SubstringMatch{offset=" + n2 + ", length=" + n3 + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Offset is written before length, and the reader behind CREATOR must take them in the
        // same order.
        out.writeInt(this.offset);
        out.writeInt(this.length);
    }

    public static final Parcelable.Creator<SubstringMatch> CREATOR =
            new ParcelCreator(11);

}

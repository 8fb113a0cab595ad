/*
 * An immutable point in time, stored as whole seconds plus a nanosecond part. Both constructors
 * run the companion's range check before setting any field. Ordering and equality compare seconds
 * first, then nanoseconds, using the same two key functions in sequence. Parcel output writes
 * seconds, then nanoseconds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp$Companion;

import java.util.Date;

import kotlin.Pair;

public final class Timestamp implements Parcelable, Comparable {
    public static final Timestamp$Companion companion = new Timestamp$Companion(null);
    public static final Parcelable.Creator<Timestamp> CREATOR = new MultiParcelCreator(25);
    public final int nanoseconds;
    public final long seconds;

    public Timestamp(Date date) {
        // The Date is split into a seconds and nanoseconds pair. The range check runs on both
        // values before either field is set.
        Pair pair = Timestamp$Companion._access$toPreciseTime(companion, date);
        long longValue = ((Number) pair.component1()).longValue();
        int intValue = ((Number) pair.component2()).intValue();
        Timestamp$Companion._access$validateRange(companion, longValue, intValue);
        this.seconds = longValue;
        this.nanoseconds = intValue;
    }

    // Compares by seconds first, then by nanoseconds.
    public int compareTo(Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        for (Function1 key : new Function1[]{TimestampSecondsKey.INSTANCE, TimestampNanosKey.INSTANCE}) {
            int result = ComparableUtils.compareValues((Comparable) key.invoke(this), (Comparable) key.invoke(timestamp));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Timestamp)) {
            return false;
        }
        Timestamp timestamp = (Timestamp) obj;
        // Reuses the compareTo key order. Reaching the return inside the loop means a key
        // differed, so it always yields false. Equality only holds when neither key differs.
        for (Function1 key : new Function1[]{TimestampSecondsKey.INSTANCE, TimestampNanosKey.INSTANCE}) {
            int result = ComparableUtils.compareValues((Comparable) key.invoke(this), (Comparable) key.invoke(timestamp));
            if (result != 0) {
                return result == 0;
            }
        }
        return true;
    }

    public int hashCode() {
        long j = this.seconds;
        // Mixes the low and high 32 bits of seconds with the nanoseconds; 1369 is 37 squared. For
        // example, seconds 1 and nanoseconds 0 give (1*1369 + 0)*37 + 0 = 50653.
        return (((int) j) * 1369 + ((int) (j >> 32))) * 37 + this.nanoseconds;
    }

    public String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Timestamp(seconds=").append(this.seconds).append(", nanoseconds="), this.nanoseconds, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Seconds are written before nanoseconds. The creator must read a long, then an int, in
        // the same order.
        parcel.writeLong(this.seconds);
        parcel.writeInt(this.nanoseconds);
    }

    public Timestamp(long j, int i) {
        // Raw values get the same range check as the Date constructor, so both ways of building a
        // Timestamp keep the same limits.
        Timestamp$Companion._access$validateRange(companion, j, i);
        this.seconds = j;
        this.nanoseconds = i;
    }
}

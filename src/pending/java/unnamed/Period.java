/*
 * Holds a pair of AccountState values, open and close, either of which may be null. It gives them
 * value equality, a hash, and a text form, and writes them to a Parcel. Parcel output is open
 * first, then close, so whatever reads the parcel must keep that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Period implements Parcelable {
    public static final Parcelable.Creator<Period> CREATOR = new ParcelCreator(5);
    public final AccountState close;
    public final AccountState open;

    /**
     * The first argument becomes open and the second becomes close.
     */
    public Period(AccountState accountState, AccountState accountState2) {
        this.open = accountState;
        this.close = accountState2;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two periods are equal when both open and both close are equal. Two nulls in the same slot
     * count as a match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Period) {
            Period period = (Period) obj;
            AccountState accountState = this.open;
            if (accountState == null ? period.open == null : accountState.equals(period.open)) {
                AccountState accountState2 = this.close;
                AccountState accountState3 = period.close;
                if (accountState2 == null) {
                    if (accountState3 == null) {
                        return true;
                    }
                } else if (accountState2.equals(accountState3)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        AccountState accountState = this.open;
        int i = 0;
        // A null field hashes as 0, so the result stays consistent with equals when fields are
        // null.
        int hashCode = ((accountState == null ? 0 : accountState.hashCode()) ^ 1000003) * 1000003;
        AccountState accountState2 = this.close;
        if (accountState2 != null) {
            i = accountState2.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        String valueOf = String.valueOf(this.open);
        String valueOf2 = String.valueOf(this.close);
        // The 20 extra characters are the 12 of "Period{open=" plus the 8 of ", close=". The +1
        // reserves room for the closing brace, so the builder never has to grow.
        int length = valueOf.length() + 20;
        StringBuilder builder = new StringBuilder((length + 1) + valueOf2.length());
        NodeInitializer.appendAll(builder, "Period{open=", valueOf, ", close=", valueOf2);
        return builder.append("}").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The same flags are passed for both nested writes.
        parcel.writeParcelable(this.open, i);
        parcel.writeParcelable(this.close, i);
    }
}

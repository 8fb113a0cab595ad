/*
 * Immutable value holder for install-referrer details: the store name, referrer string,
 * client-side and optional server-side timestamps in seconds, and a click-through flag, with
 * value-based equals, hashCode and toString.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerData {
    public final String appStore;
    public final String installReferrer;
    public final long installBeginTimestampSeconds;
    public final long referrerClickTimestampSeconds;
    public final Long installBeginTimestampServerSeconds;
    public final Long referrerClickTimestampServerSeconds;
    public final boolean isClickThrough;

    /**
     * The parameter order (store, begin time, referrer, click time, server begin, server click,
     * flag) differs from the field declaration order, so callers must follow this signature rather
     * than the field list.
     */
    public InstallReferrerData(String str, long j, String str2, long j2, Long l, Long l2, boolean z) {
        this.appStore = str;
        this.installBeginTimestampSeconds = j;
        this.installReferrer = str2;
        this.referrerClickTimestampSeconds = j2;
        this.installBeginTimestampServerSeconds = l;
        this.referrerClickTimestampServerSeconds = l2;
        this.isClickThrough = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallReferrerData)) {
            return false;
        }
        InstallReferrerData installReferrerData = (InstallReferrerData) obj;
        // Nullable strings and boxed Longs go through Intrinsics.areEqual, which treats two nulls
        // as equal, while the primitive longs and the flag compare with ==.
        return Intrinsics.areEqual(this.appStore, installReferrerData.appStore) && this.installBeginTimestampSeconds == installReferrerData.installBeginTimestampSeconds && Intrinsics.areEqual(this.installReferrer, installReferrerData.installReferrer) && this.referrerClickTimestampSeconds == installReferrerData.referrerClickTimestampSeconds && Intrinsics.areEqual(this.installBeginTimestampServerSeconds, installReferrerData.installBeginTimestampServerSeconds) && Intrinsics.areEqual(this.referrerClickTimestampServerSeconds, installReferrerData.referrerClickTimestampServerSeconds) && this.isClickThrough == installReferrerData.isClickThrough;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares, in a fixed order with multiplier 31
        // and a null field counted as 0, so equal instances hash alike.
        int hash1 = StringConcat.addLongHash((this.appStore == null ? 0 : this.appStore.hashCode()) * 31, 31, this.installBeginTimestampSeconds);
        String str = this.installReferrer;
        int hash2 = StringConcat.addLongHash((hash1 + (str == null ? 0 : str.hashCode())) * 31, 31, this.referrerClickTimestampSeconds);
        Long l = this.installBeginTimestampServerSeconds;
        int hash3 = (hash2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.referrerClickTimestampServerSeconds;
        return ((hash3 + (l2 != null ? l2.hashCode() : 0)) * 31) + (this.isClickThrough ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Output is labelled InstallReferrerResult rather than with the class name, so log
        // searches must use that prefix.
        StringBuilder sb = new StringBuilder("InstallReferrerResult(appStore=");
        sb.append(this.appStore);
        sb.append(", installBeginTimestampSeconds=");
        sb.append(this.installBeginTimestampSeconds);
        sb.append(", installReferrer=");
        sb.append(this.installReferrer);
        sb.append(", referrerClickTimestampSeconds=");
        sb.append(this.referrerClickTimestampSeconds);
        sb.append(", installBeginTimestampServerSeconds=");
        sb.append(this.installBeginTimestampServerSeconds);
        sb.append(", referrerClickTimestampServerSeconds=");
        sb.append(this.referrerClickTimestampServerSeconds);
        sb.append(", isClickThrough=");
        // appendTail receives the flag and the closing parenthesis and returns the finished
        // string.
        return StringBuilderHelper.appendTail(sb, this.isClickThrough, ')');
    }
}

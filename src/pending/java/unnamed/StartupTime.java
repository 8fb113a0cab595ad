/*
 * Immutable value holding three long readings, with equality, hashing and text form all built from
 * those three fields.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            // Equal only when all three longs match exactly; an object of any other type is never
            // equal.
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // multiplier 1000003; for example epochMillis 1 gives i of 1, then (1 ^ 1000003) * 1000003
        // is 1000002 * 1000003, wrapped to int, before the next folded value is XORed in.
        long j = this.epochMillis;
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.elapsedRealtime;
        int i2 = ((i ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
        long j3 = this.uptimeMillis;
        return (i2 * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
        builder.append(this.epochMillis);
        builder.append(", elapsedRealtime=");
        builder.append(this.elapsedRealtime);
        builder.append(", uptimeMillis=");
        return InternalUtils.appendLongAndString(this.uptimeMillis, "}", builder);
    }
}

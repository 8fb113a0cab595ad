/*
 * Immutable log request value holding request time, uptime, client details, an optional numeric
 * and named log source, and the event list. equals, hashCode and toString all cover those six
 * fields plus the fixed NetworkPolicy.DEFAULT, so two requests that match field by field are equal
 * and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientDetails clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long j, long j2, ClientDetails clientDetails, Integer num, String str, ArrayList arrayList) {
        super();
        NetworkPolicy qosTier = NetworkPolicy.DEFAULT;
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientDetails;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // logSource and logSourceName match only when both are null or equal; clientInfo and
        // logEvents are dereferenced without checks and so must be non-null.
        if (obj != this) {
            if (obj instanceof AbstractLogRequest) {
                LogRequest other = (LogRequest) (AbstractLogRequest) obj;
                long otherTime = other.requestTimeMs;
                if (this.requestTimeMs == otherTime && requestUptimeMs == other.requestUptimeMs && clientInfo.equals(other.clientInfo)) {
                    Integer otherSource = other.logSource;
                    Integer source = this.logSource;
                    if (source == null ? otherSource == null : source.equals(otherSource)) {
                        String otherSourceName = other.logSourceName;
                        String sourceName = this.logSourceName;
                        if ((sourceName == null ? otherSourceName == null : sourceName.equals(otherSourceName)) && logEvents.equals(other.logEvents)) {
                            NetworkPolicy policy = NetworkPolicy.DEFAULT;
                            if (policy.equals(policy)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long time = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
        // and 0xf4243 is that same 1000003 used as the seed. Longs fold their high and low 32 bits
        // together, so a time of 0x100000001 contributes 0.
        int i = ((((int) (time ^ time >>> 32) ^ 0xf4243) * 1000003 ^ (int) (uptime >>> 32 ^ uptime)) * 1000003 ^ clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        // A null source or name contributes 0.
        int i1 = (i ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int i2 = (i1 ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003;
        return (logEvents.hashCode() ^ i2) * 1000003 ^ NetworkPolicy.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource
                + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + "" + NetworkPolicy.DEFAULT + "}";
    }
}

/*
 * Returns from getSummary a fixed key string naming the trace sampling rate setting.
 */
package unnamed;

public final class TraceSamplingRateConfig extends PushUtils {
    public static TraceSamplingRateConfig INSTANCE;

    @Override
    public final String getSummary() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}

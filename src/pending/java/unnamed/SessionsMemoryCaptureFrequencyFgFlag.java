/*
 * Names one configuration flag by returning two fixed keys, one from getDetail and one from
 * getSummary.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyFgFlag extends PushUtils {

    /**
     * Not assigned here, so it stays null until other code sets it.
     */
    public static SessionsMemoryCaptureFrequencyFgFlag INSTANCE;

    @Override
    public final String getDetail() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getSummary() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }
}

/*
 * Warns through a GmsLogger when frames with format -1 arrive fast. It keeps the last five such
 * frame times and logs when the oldest is less than 5000 ms old, at most once per 5000 ms.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;

public final class StreamingFormatChecker {
    public static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");

    public final LinkedList timestamps = new LinkedList();
    public long lastWarningTime = -1L;

    public final void checkFrame(FrameImage frame) {
        // Frames with any other format return without touching the timestamp window.
        if (frame.format != -1) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        timestamps.add(Long.valueOf(currentTime));
        // Trimming after each add keeps at most five times, oldest first.
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }
        if (timestamps.size() == 5) {
            // For times 0, 1000, 2000, 3000 and 4000 ms: 4000 - 0 = 4000 < 5000, so a warning
            // fires and lastWarningTime becomes 4000.
            boolean condition1 = currentTime - (((Long) Preconditions.checkNotNull((Long) timestamps.peekFirst())).longValue()) < 5000L;
            if (condition1) {
                boolean condition2 = lastWarningTime == -1L;
                if (condition2) {
                    lastWarningTime = currentTime;
                    LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                } else {
                    // A frame at 5000 then passes the rate test, but 5000 - 4000 < 5000, so it
                    // logs nothing.
                    boolean condition3 = currentTime - lastWarningTime >= 5000L;
                    if (condition3) {
                        lastWarningTime = currentTime;
                        LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
        }
    }
}

/*
 * Channel log that maps int severities to java.util.logging levels. log sends each message through
 * ChannelTraceRecorder.logOnly, tagged with the recorder's logId, when the shared static LOGGER
 * accepts that level. logFormat runs MessageFormat only when the text could be used and passes
 * null otherwise.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JavaUtilLogHandler extends ChannelLog {

  public final ChannelTraceRecorder logger;
  public final TimeSource timeSource;

  public JavaUtilLogHandler(ChannelTraceRecorder logger, TimeSource timeSource) {
    this.logger = logger;
    MiscUtils.requireNonNullWithValue(timeSource, "time");
    this.timeSource = timeSource;
  }

  public static Level toJulLevel(int severity) {
    // Switches on the ordinal EnumOrdinals gives: 1 maps to FINER, 2 and 3 map to FINE, and 0 or
    // any other ordinal maps to FINEST.
    switch (EnumOrdinals.ordinal(severity)) {
      case 1:
        return Level.FINER;
      case 2:
      case 3:
        return Level.FINE;
      default:
        return Level.FINEST;
    }
  }

  /** Always false; for severities other than 1 it still takes the recorder's lock. */
  public final boolean isEnabled(int severity) {
    if (severity != 1) {
      synchronized (logger.lock) {
      }
    }
    return false;
  }

  @Override
  public final void log(int severity, String description) {
    ChannelTraceRecorder logger = this.logger;
    LogId channel = logger.logId;
    Level level = toJulLevel(severity);
    // The level test comes first, so logOnly is skipped for levels the logger would drop.
    if (ChannelTraceRecorder.LOGGER.isLoggable(level)) {
      ChannelTraceRecorder.logOnly(channel, level, description);
    }
    if (!isEnabled(severity) || severity == 1) {
      return;
    }
    TraceSeverity type;
    switch (EnumOrdinals.ordinal(severity)) {
      case 2:
        type = TraceSeverity.CT_WARNING;
        break;
      case 3:
        type = TraceSeverity.CT_ERROR;
        break;
      default:
        type = TraceSeverity.CT_INFO;
        break;
    }
    long time = timeSource.currentTime();
    MiscUtils.requireNonNullWithValue(description, "description");
    new TraceEvent(description, type, time, null);
    synchronized (logger.lock) {
    }
  }

  @Override
  public final void logFormat(int severity, String messageFormat, Object... args) {
    Level level = toJulLevel(severity);
    // A null message results only when the level is not loggable, and log then repeats that
    // isLoggable check before calling logOnly.
    boolean loggable = isEnabled(severity) || ChannelTraceRecorder.LOGGER.isLoggable(level);
    log(severity, !loggable ? null : MessageFormat.format(messageFormat, args));
  }
}

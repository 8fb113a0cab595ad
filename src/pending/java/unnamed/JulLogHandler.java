/*
 * Connects a LogSink to java.util.logging through TraceLog. Severities are mapped to JUL levels,
 * and a message reaches TraceLog.logOnly only when the shared logger accepts that level.
 * logFormatted runs MessageFormat only for loggable levels, then hands the result to log.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JulLogHandler extends LogSink {
  public final TraceLog logger;

  public JulLogHandler(TraceLog logger, TimeProvider time) {
    this.logger = logger;
    MiscUtils.requireNonNullWithValue(time, "time");
  }

  @Override
  public final void log(int messageType, String message) {
    LogId record = logger.logId;
    Level level = toJulLevel(messageType);
    if (TraceLog.LOGGER.isLoggable(level)) {
      TraceLog.logOnly(record, level, message);
    }
    if (messageType != 1) {
      synchronized (logger.lock) {
      }
    }
  }

  @Override
  public final void logFormatted(int messageType, String templateText, Object... args) {
    Level level = toJulLevel(messageType);
    if (messageType != 1) {
      synchronized (logger.lock) {
      }
    }
    String message;
    // Only format the message when it will be logged.
    if (TraceLog.LOGGER.isLoggable(level)) {
      message = MessageFormat.format(templateText, args);
    } else {
      // log repeats this same level check before using the message, so a null set here is normally
      // dropped there.
      message = null;
    }
    log(messageType, message);
  }

  /**
   * Maps severity 2 to FINER, 3 and 4 to FINE, and every other value, including 1, to FINEST.
   */
  public static Level toJulLevel(int channelzLogSeverity) {
    switch (channelzLogSeverity) {
      case 2:
        return Level.FINER;
      case 3:
      case 4:
        return Level.FINE;
      default:
        return Level.FINEST;
    }
  }
}

/*
 * Takes a log message with an int argument, with or without a throwable.
 */
package unnamed;

public interface LogSink {
	void logAt(int i, String str);

	void logAtWithThrowable(int i, String str, Throwable th);
}

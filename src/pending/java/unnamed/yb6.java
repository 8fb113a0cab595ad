/*
 * Sink contract: X takes a buffer and a byte count, and close and flush are redeclared without
 * checked exceptions.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface yb6 extends Closeable, Flushable {
	void X(mb6 buffer, long byteCount);

	@Override
	void close();

	@Override
	void flush();
}

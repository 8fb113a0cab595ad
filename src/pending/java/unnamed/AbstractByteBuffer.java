/*
 * Abstract base for byte buffers that report a limit and an available count, can move a position,
 * can slice, and can write bytes to a stream or into an array.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractByteBuffer implements Closeable {
	/**
	 * True for DerivedByteBuffer instances and any of their subclasses.
	 */
	public boolean isDerived() {
		return this instanceof DerivedByteBuffer;
	}

	public void flush() {}

	@Override
    public void close() {}

	/**
	 * Always throws UnsupportedOperationException.
	 */
	public void rejectWrite() {
		throw new UnsupportedOperationException();
	}
	
	public abstract int limit();

	/**
	 * Returns at once when at least count bytes remain. For example, with count 4 and available 3
	 * it goes on to DispatchingCallback.throwIndexOutOfBounds.
	 */
	public final void ensureAvailable(int count) {
		if (available() >= count) {
			return;
		}
		DispatchingCallback.throwIndexOutOfBounds();
	}
	public abstract void setPosition(int p0);

	public abstract AbstractByteBuffer slice(int p0);
	
	public abstract int available();
	
	public abstract void writeTo(OutputStream p0, int p1) throws IOException;
	
	public abstract void writeBytes(int p0, int p1, byte[] p2);
	
}

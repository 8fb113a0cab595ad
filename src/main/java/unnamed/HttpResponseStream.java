package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Adjusts the end of stream behavior to properly disconnect the HTTP connection.
 */
public final class HttpResponseStream extends FilterInputStream {

	public final HttpURLConnection connection;

	public HttpResponseStream(HttpURLConnection connection) throws IOException {
		super(resolveStream(connection));
		this.connection = connection;
	}

	// Falls back to the error stream when the input stream is unavailable; with no error stream either, the original error is thrown.
	private static InputStream resolveStream(HttpURLConnection connection) throws IOException {
		InputStream resolvedStream;
		try {
			resolvedStream = connection.getInputStream();
		} catch ( IOException e ) {
			resolvedStream = connection.getErrorStream();
			if ( resolvedStream == null ) {
				throw e;
			}
		}
		return resolvedStream;
	}

	@Override
	public final void close() throws IOException {
		super.close();
		this.connection.disconnect();
	}
}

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

	// Falls back to the error stream when the input stream is unavailable.
	private static InputStream resolveStream(HttpURLConnection connection) {
		InputStream resolvedStream;
		try {
			resolvedStream = connection.getInputStream();
		} catch ( IOException e ) {
			resolvedStream = connection.getErrorStream();
		}
		return resolvedStream;
	}

	@Override
	public final void close() throws IOException {
		super.close();
		this.connection.disconnect();
	}
}

/*
 * Base for opening a URI with given request headers; subclasses supply open.
 */
package unnamed;

import java.net.URI;

public abstract class UriOpener {
    public UriConnection openFallback(RequestBody2 request, RequestHeaders headers) {
        throw null;
    }

    public abstract UriConnection open(URI uri, RequestHeaders requestHeaders);
}

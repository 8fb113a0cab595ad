/*
 * Single-method factory that makes a UriConnection from a request URL and headers.
 */
package unnamed;

public interface ResponseFactory {
    UriConnection create(RequestUrl url, RequestHeaders headers);
}

/*
 * Creates request handles from a spec and options, and exposes a constant default registry shared
 * by all implementations.
 */
package unnamed;

public interface RequestFactory2 {
   RequestRegistry DEFAULT_REGISTRY = new RequestRegistry();

   RequestHandle createRequest(RequestSpec spec, RequestOptions options);
}

/*
 * Adds nothing to BaseInterceptor; it only hands the next registry to it.
 */
package unnamed;

public final class ProxyInterceptor extends BaseInterceptor {

    public ProxyInterceptor(InterceptorRegistry next) {
        super(next);
    }
}

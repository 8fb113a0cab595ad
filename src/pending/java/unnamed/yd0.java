/*
 * Wraps another n90: e passes straight through, and f wraps the inner result in os2 together with
 * the interceptor.
 */
package unnamed;

public final class yd0 extends n90 {
	public final n90 a;
	public final ps2 b;

	public yd0(n90 requestBody, ps2 interceptor) {
		a = requestBody;
		hr1.o(interceptor, "interceptor");
		b = interceptor;
	}

	@Override
	public final String e() {
		return a.e();
	}

	@Override
	public final rv3 f(qx contentLength, h20 listener) {
		return new os2(b, a.f(contentLength, listener));
	}
}

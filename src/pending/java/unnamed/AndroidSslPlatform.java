/*
 * Configures an SSLSocket through four stored y23 accessors and reads back the negotiated ALPN
 * protocol; e returns the SDK version passed to the constructor. c passes Boolean.TRUE and the
 * host string to two accessors, then hands the converted protocol list to the ALPN setter. Both
 * ALPN accessors are used only when their a(...) call returns non-null for the socket's class.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AndroidSslPlatform extends x93 {
    public final y23 useSessionTicketsSetter;
    public final y23 hostnameSetter;
    public final y23 alpnResultGetter;
    public final y23 alpnSetter;
    public final int sdkVersion;

    public AndroidSslPlatform(y23 useSessionTicketsSetter, y23 hostnameSetter, y23 alpnResultGetter, y23 alpnSetter, Provider provider, int i) {
        super(provider);
        this.useSessionTicketsSetter = useSessionTicketsSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnResultGetter = alpnResultGetter;
        this.alpnSetter = alpnSetter;
        this.sdkVersion = i;
    }

    @Override
    public final void c(SSLSocket sslSocket, String str, List list) {
        // The two calls run only when a host string is given. A null str skips both and goes
        // straight to the ALPN step.
        if (str != null) {
            y23 sessionTickets = this.useSessionTicketsSetter;
            Object[] objArr = {Boolean.TRUE};
            sessionTickets.d(sslSocket, objArr);
            this.hostnameSetter.d(sslSocket, str);
        }
        Class socketClass = sslSocket.getClass();
        y23 alpn = this.alpnSetter;
        if (alpn.a(socketClass) != null) {
            // The protocol list is first converted by x93.b and then passed as the single
            // argument.
            alpn.e(sslSocket, new Object[]{x93.b(list)});
        }
    }

    @Override
    public final String d(SSLSocket sslSocket) {
        Class socketClass = sslSocket.getClass();
        y23 alpnResult = this.alpnResultGetter;
        if (alpnResult.a(socketClass) != null) {
            byte[] protocolBytes = (byte[]) alpnResult.e(sslSocket);
            // A null byte array means no protocol was reported, so null is returned. Otherwise the
            // bytes are decoded through on4.b.
            if (protocolBytes != null) {
                return new String(protocolBytes, on4.b);
            }
        }
        return null;
    }

    @Override
    public final int e() {
        return this.sdkVersion;
    }
}

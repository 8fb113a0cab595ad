/*
 * SSL socket factory whose sockets are limited to TLSv1.2. The constructor builds a TLSv1.2
 * SSLContext over the given trust managers and keeps that context's factory as the delegate. Every
 * createSocket overload asks the delegate for a socket and, when it is an SSLSocket, narrows its
 * enabled protocols to TLSv1.2 before returning it. Cipher suite queries pass straight through to
 * the delegate.
 */
package ixrerex.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        super();
        trustManagers.getClass();
        // getInstance throws NoSuchAlgorithmException if no provider offers TLSv1.2.
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // Null key managers mean no client certificate is presented; a null SecureRandom selects
        // the default source.
        context.init(null, trustManagers, null);
        SSLSocketFactory factory = context.getSocketFactory();
        factory.getClass();
        this.delegate = factory;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean z) throws IOException {
        // Layers TLS over an already connected socket; the flag says whether closing the result
        // also closes that underlying socket.
        Socket createSocket = this.delegate.createSocket(socket, host, port, z);
        // Protocols are set before the socket is returned, so the handshake, which starts on first
        // use, can only negotiate TLSv1.2; a socket that is not an SSLSocket is returned
        // unchanged.
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return createSocket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        String[] cipherSuites = this.delegate.getDefaultCipherSuites();
        // Fails with NullPointerException if the delegate returns null.
        cipherSuites.getClass();
        return cipherSuites;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        String[] cipherSuites = this.delegate.getSupportedCipherSuites();
        cipherSuites.getClass();
        return cipherSuites;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        // Applies the same protocol narrowing as the layered overload.
        Socket createSocket = this.delegate.createSocket(host, port);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress inetAddress, int i) throws IOException {
        // inetAddress and i are the local address and port to bind.
        Socket createSocket = this.delegate.createSocket(host, port, inetAddress, i);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return createSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        // Remote address and port come first, then the local address and port to bind.
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return createSocket;
    }
}

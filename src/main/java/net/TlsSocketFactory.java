/*
 * Builds SSL sockets through the socket factory of a TLS context set up with defaults, then
 * narrows each new socket's enabled protocols to whichever of TLSv1.3, TLSv1.2, TLSv1.1 and TLSv1
 * it supports. Each createSocket overload hands its arguments to the delegate and passes the
 * result through enableTls. The cipher-suite queries go straight to the delegate.
 */
package net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An SSLSocketFactory that wraps the socket factory of a fresh TLS context
 * and enables the supported TLS protocol versions on every socket it creates.
 */
public final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Factory from the context built in the constructor; every socket and cipher-suite list comes
     * from it. It is public and not final, so it can be replaced after construction.
     */
    public SSLSocketFactory delegate;

    public TlsSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext sc = SSLContext.getInstance("TLS");
        // Null arguments make the context use the platform's default key managers, trust managers
        // and random source.
        sc.init(null, null, null);
        this.delegate = sc.getSocketFactory();
    }

    /**
     * Returns the same socket it is given; null or non-SSL sockets pass through untouched. For an
     * SSLSocket, the enabled protocols become the supported ones among the four listed versions,
     * newest first.
     */
    public static Socket enableTls(final Socket socket) {
        if ((socket != null) && (socket instanceof SSLSocket)) {
            final SSLSocket sslSocket = (SSLSocket) socket;
            final List<String> protocols = Arrays.asList(
                    sslSocket.getSupportedProtocols());
            final ArrayList<String> newProtocols = new ArrayList<>();
            // Example: a socket supporting only TLSv1.2 and TLSv1 ends up with the enabled list
            // TLSv1.2, TLSv1.
            if (protocols.contains("TLSv1.3")) {
                newProtocols.add("TLSv1.3");
            }
            if (protocols.contains("TLSv1.2")) {
                newProtocols.add("TLSv1.2");
            }
            if (protocols.contains("TLSv1.1")) {
                newProtocols.add("TLSv1.1");
            }
            if (protocols.contains("TLSv1")) {
                newProtocols.add("TLSv1");
            }
            // If none of the four are supported, the call is skipped and the socket keeps its
            // default set rather than getting an empty list.
            if (newProtocols.size() > 0) {
                sslSocket.setEnabledProtocols(newProtocols.toArray(
                            new String[newProtocols.size()]));
            }
        }
        return socket;
    }

    /**
     * Wraps an existing socket s; autoClose decides whether closing the SSL socket also closes s.
     */
    @Override
    public final Socket createSocket(final Socket s, final String host,
            final int port, final boolean autoClose) throws IOException {
        final Socket socket = this.delegate.createSocket(
                s, host, port, autoClose);
        // The return value is not needed because enableTls changes the socket in place.
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final String host, final int port)
            throws IOException {
        final Socket socket = this.delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final String host, final int port,
            final InetAddress localHost, final int localPort)
            throws IOException {
        final Socket socket = this.delegate.createSocket(
                host, port, localHost, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final InetAddress host, final int port)
            throws IOException {
        final Socket socket = this.delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port,
            final InetAddress localAddress, final int localPort)
            throws IOException {
        final Socket socket = this.delegate.createSocket(
                address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

    /**
     * Cipher suites are not filtered; they are exactly the delegate's.
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

}

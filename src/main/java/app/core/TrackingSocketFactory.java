/*
 * Wraps the platform default SSLSocketFactory. Every createSocket variant forwards to the delegate
 * and passes the new socket through track. track applies the configured receive buffer size and
 * adds the socket to the config's open-socket collection. Cipher suite queries are forwarded
 * unchanged.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

/** {@link SSLSocketFactory} that configures sockets and tracks them. */
public final class TrackingSocketFactory extends SSLSocketFactory {
  public final SocketConfig config;
  public final SSLSocketFactory delegate;

  /**
   * The delegate is fixed at construction to the default factory. The config is shared, so its
   * socket collection grows with every socket made here.
   */
  public TrackingSocketFactory(SocketConfig hc) {
    this.delegate = (SSLSocketFactory) getDefault();
    this.config = hc;
  }

  public final Socket track(Socket socket) throws SocketException {
    int receiveBufferSize = config.receiveBufferSize;
    // A size of zero or less leaves the socket's default buffer size in place.
    if (receiveBufferSize > 0) {
      socket.setReceiveBufferSize(receiveBufferSize);
    }
    config.openSockets.add(socket);
    return socket;
  }

  @Override
  public final Socket createSocket(String host, int port) throws IOException {
    return track(delegate.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(
      String host, int port, InetAddress localAddress, int localPort) throws IOException {
    return track(delegate.createSocket(host, port, localAddress, localPort));
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) throws IOException {
    return track(delegate.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(
      InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {

    return track(delegate.createSocket(address, port, localAddress, localPort));
  }

  /**
   * Only the returned layered socket is recorded, not the socket s passed in.
   */
  @Override
  public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    return track(delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }
}

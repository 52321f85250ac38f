// Stand-in for PAL's HTTP connection helper: opens a connection and disconnects it when closed.
package app.core2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class ConnectionFactory implements AutoCloseable {
    private URLConnection connection;

    public URLConnection openConnection(URL url) throws IOException {
        connection = url.openConnection();
        if (connection instanceof HttpURLConnection) {
            connection = new AndroidHttpConnection((HttpURLConnection) connection);
        }
        return connection;
    }

    @Override
    public void close() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    /** Android's connection sends the request for getResponseCode even when no body is read; the JDK's refuses. */
    private static final class AndroidHttpConnection extends HttpURLConnection {
        private final HttpURLConnection delegate;

        AndroidHttpConnection(HttpURLConnection delegate) {
            super(delegate.getURL());
            this.delegate = delegate;
        }

        @Override
        public void setConnectTimeout(int timeout) {
            delegate.setConnectTimeout(timeout);
        }

        @Override
        public void setReadTimeout(int timeout) {
            delegate.setReadTimeout(timeout);
        }

        @Override
        public void setUseCaches(boolean useCaches) {
            delegate.setUseCaches(useCaches);
        }

        @Override
        public int getResponseCode() throws IOException {
            return delegate.getResponseCode();
        }

        @Override
        public void connect() throws IOException {
            delegate.connect();
        }

        @Override
        public void disconnect() {
            delegate.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return delegate.usingProxy();
        }
    }
}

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
        return connection;
    }

    @Override
    public void close() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }
}

/*
 * Performs a single HTTP request to a prepared log URL on a background thread and discards the
 * outcome. The connection factory is closed by try-with-resources once the response code has been
 * read.
 */
package ads.nonce;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core2.ConnectionFactory;

/** Background thread for handling logging calls. */
public final class GenerateLogRequestThread extends Thread {

  public final String url;

  public GenerateLogRequestThread(String url) {
    this.url = url;
  }

  @Override
  public final void run() {
    try (ConnectionFactory input = new ConnectionFactory()) {
      URL streamingUrl = new URL(url);
      HttpURLConnection connection = (HttpURLConnection) input.openConnection(streamingUrl);
      connection.setConnectTimeout((int) NonceTimeouts.SHORT_TIMEOUT.millis);
      connection.setReadTimeout((int) NonceTimeouts.LONG_TIMEOUT.millis);
      // Only the status is needed, so the body is not read and caching is turned off.
      connection.setDoInput(false);
      connection.setUseCaches(false);
      // Reading the response code is what actually sends the request; the code itself is ignored.
      connection.getResponseCode();
    } catch (IOException ignored) {
      // Failed log requests are dropped.
    }
  }
}

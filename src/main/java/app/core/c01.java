package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import android.net.Uri;

/**
 * The ads SDK's CSI reporter: sends each report as the query of a ping to the CSI server the
 * flags name; with no server set, nothing is sent.
 */
public final class c01 {
    public final Clock clock;
    public final t80 signer;
    public final Object settings;
    public final Random random;

    public c01(Clock clock, t80 signer, Object settings, Random random) {
        this.clock = clock;
        this.signer = signer;
        this.settings = settings;
        this.random = random;
    }

    /**
     * Builds the URL on the caller's thread and sends it on the shared executor, so the caller
     * never waits on the network.
     */
    public void a(Map<String, String> report) {
        String server = (String) CsiFlags.csiServer.defaultValue;
        // With no server set, the report is dropped without any log.
        if (server == null || server.isEmpty()) {
            return;
        }
        Uri.Builder uri = Uri.parse(server).buildUpon();
        for (Map.Entry<String, String> entry : report.entrySet()) {
            // Each entry becomes one query pair, in the map's own iteration order.
            uri.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String url = uri.build().toString();
        b90.a.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // Only the response code is read; the connection is closed even when reading
                    // it fails.
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                // A failed send is logged and dropped; it is not retried.
                logging.AdLogger.error("Error sending the CSI report", e);
            }
        });
    }
}

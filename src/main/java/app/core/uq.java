package app.core;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.AdLogger;

/** Sends the ads SDK's CSI events once each: the events sent ({@code g}), the SDK version ({@code f}) and the server ({@code b}). */
public final class uq {
    public final Set<String> g = ConcurrentHashMap.newKeySet();
    public final String f;
    public final String b;

    public uq(String f, String b) {
        this.f = f;
        this.b = b;
    }

    /** The ping URL of the server with the parameters as its query. */
    public String a(String server, Map<String, String> parameters) {
        Uri.Builder uri = Uri.parse(server).buildUpon();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            // Uri.Builder encodes each key and value; parameters follow the map's iteration order.
            uri.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uri.build().toString();
    }

    /** Pings the URL in the background, adding the headers; a URL without a server is not sent. */
    public void b(String url, Map<String, String> headers) {
        // Empty or relative URLs are dropped silently. The prefix test also lets https through.
        if (!url.startsWith("http")) {
            return;
        }
        // The request runs on the executor, so the caller never blocks on the network.
        b90.a.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    // Reading the response code makes the request go out; its value is ignored.
                    connection.getResponseCode();
                } finally {
                    // Disconnecting in finally frees the connection even when the request throws.
                    connection.disconnect();
                }
            } catch (IOException e) {
                // Failures are only logged; the ping is not retried.
                AdLogger.error("Error sending the CSI ping", e);
            }
        });
    }
}

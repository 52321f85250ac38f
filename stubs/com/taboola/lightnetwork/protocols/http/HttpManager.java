// Stand-in for the Taboola SDK's HTTP client: requests run on a worker and results come back on the main thread.
package com.taboola.lightnetwork.protocols.http;

import android.os.Handler;
import android.os.Looper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpManager {
    /**
     * System property naming a server ("http://127.0.0.1:8080") that takes every request in place of
     * the host named in its URL, such as a server on this machine.
     */
    public static final String SERVER_PROPERTY = "taboola.http.server";

    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface NetworkResponse {
        void onResponse(HttpResponse response);

        void onError(HttpError error);
    }

    public void get(String url, NetworkResponse response) {
        request("GET", url, null, response);
    }

    public void post(String url, String body, NetworkResponse response) {
        request("POST", url, body, response);
    }

    private void request(String method, String url, String body, NetworkResponse response) {
        worker.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(route(url)).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    byte[] bytes = readAll(connection.getInputStream());
                    mainHandler.post(() -> response.onResponse(new HttpResponse(code, bytes)));
                } else {
                    InputStream errorStream = connection.getErrorStream();
                    String message = errorStream != null ? new String(readAll(errorStream), StandardCharsets.UTF_8) : connection.getResponseMessage();
                    mainHandler.post(() -> response.onError(new HttpError(code, message)));
                }
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> response.onError(new HttpError(-1, String.valueOf(e.getMessage()))));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static String route(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        return server + rest;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return ByteStreams.toByteArray(input);
        }
    }
}

package com.bitmovin.player.core.datasource;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.NetworkConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreprocessingHttpDataSourceTest {

    @Test
    public void requestAndResponseCallbacksRewriteWhatIsSentAndRead() throws Exception {
        // Port 0 takes any free port, and the server binds to loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Echoes the X-Token header, so the body shows whether the request callback's header was
        // sent.
        server.createContext("/rewritten", exchange -> {
            byte[] body = ("token=" + exchange.getRequestHeaders().getFirst("X-Token")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The request callback sends every request to /rewritten with X-Token abc, and
            // /original has no handler. The response callback upper-cases the body.
            NetworkConfig networkConfig = new NetworkConfig(
                    () -> CompletableFuture.completedFuture(new HttpRequest(base + "/rewritten",
                            Collections.singletonMap("X-Token", "abc"), null, "GET")),
                    (type, response) -> CompletableFuture.completedFuture(new HttpResponse(response.request, response.url,
                            response.status, response.headers,
                            new String(response.body, StandardCharsets.UTF_8).toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))));
            HttpDataSource upstream = new DefaultHttpDataSourceFactory("test", (code, message) -> { })
                    .c(new HttpDataSource.RequestProperties());
            PreprocessingHttpDataSource dataSource = new PreprocessingHttpDataSource(
                    HttpRequestType.ManifestDash, upstream, networkConfig, (code, message) -> { });

            // 9 is the length of "token=abc". Upper-casing keeps 9 bytes, so the length matches
            // either body.
            long length = dataSource.a(new DataSpec(Uri.parse(base + "/original")));
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            // A 4-byte buffer forces several reads: 4 + 4 + 1 bytes, then -1.
            byte[] buffer = new byte[4];
            int n;
            while ((n = dataSource.read(buffer, 0, buffer.length)) != -1) {
                read.write(buffer, 0, n);
            }
            dataSource.close();

            assertEquals("TOKEN=ABC", read.toString("UTF-8"));
            assertEquals(9, length);
        } finally {
            server.stop(0);
        }
    }
}

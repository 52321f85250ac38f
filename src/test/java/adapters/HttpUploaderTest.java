package adapters;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class HttpUploaderTest {
    @Test
    public void uploadPostsGzippedJsonAndReadsTheWaitBeforeTheNextRequest() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        AtomicReference<String> apiKey = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is gzip-compressed, so it is inflated before being compared with
            // the expected JSON.
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                received.set(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            apiKey.set(exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The wait arrives as a JSON string and must parse to 1500 milliseconds.
            byte[] body = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            ca.b_2 backend = new ca.b_2((request, writer) -> {
                // Wraps the request in an events object, so [1,2] is sent as {"events":[1,2]}.
                writer.write("{\"events\":" + request + "}");
                writer.flush();
            }, 5000);
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");

            ca.b_2.b_3 response = (ca.b_2.b_3) new HttpUploader(backend).b(new ca.b_2.a_2(url, "[1,2]", "key-1"));

            assertEquals(200, response.a);
            assertEquals(1500L, response.c);
            assertEquals("{\"events\":[1,2]}", received.get());
            assertEquals("key-1", apiKey.get());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }
}

package app.compat;

import static org.junit.Assert.assertEquals;

import com.google.ads.interactivemedia.v3.impl.data.zzbq;
import com.google.ads.interactivemedia.v3.impl.data.zzbr;
import com.google.ads.interactivemedia.v3.impl.data.zzbs;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ImaRequesterTest {

    @Test
    public void postSendsTheBodyAndReturnsTheResponseWithItsContentType() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ima", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Echoing the User-Agent together with the body lets one assertion check both the
            // header and the POST payload.
            byte[] reply = (exchange.getRequestHeaders().getFirst("User-Agent") + ":" + body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String url = base + "/ima";
            // The response carries the request id back, so callers can match it to its request.
            zzbs response = AppUtils.INSTANCE.a(new zzbr("req-1", url, zzbq.POST, "agent", "ping", 2000, 2000));
            assertEquals("req-1", response.id);
            assertEquals("agent:ping", response.body);
            assertEquals("text/plain", response.contentType);

            // Only /ima is registered, so the server answers 404 here. The requester reports that
            // as error code 100.
            zzbs failed = AppUtils.INSTANCE.a(new zzbr("req-2", base + "/missing", zzbq.GET, "agent", null, 2000, 2000));
            assertEquals(100, failed.errorCode);
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}

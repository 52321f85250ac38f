package ads.nonce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.core2.MapBuilder;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogSamplerTest {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @After
    public void tearDown() {
        // Cleared after each test so the endpoint override does not carry into other tests.
        System.clearProperty(Gen204Logger.ENDPOINT_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void enabledSamplerSendsErrorLogToEndpointAndDisabledOneDropsIt() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pagead/gen_204", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery());
            // A length of -1 sends the 204 with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(Gen204Logger.ENDPOINT_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/pagead/gen_204");

        LogSampler sampler = new LogSampler(new Gen204Logger(new Gen204LoggerData("20.2.0", "sdk/1", "42")));
        // Disabled first, so error 101 must never arrive and only 104 is expected.
        sampler.enabled = false;
        sampler.logError(101, new MapBuilder().put("t", "a b").build());
        sampler.enabled = true;
        sampler.logError(104, new MapBuilder().put("t", "a b").build());

        String request = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        // Spaces go out as %20 and slashes as %2F, and the parameter order is part of the check.
        assertEquals("GET errcode=104&t=a%20b&sdkv=sdk%2F1&palv=20.2.0&c=42&lid=2&id=pal_native", request);
        // A short further wait confirms that no second request came, so 101 was dropped.
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }
}

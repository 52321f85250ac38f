package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.lightnetwork.protocols.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import ads.measurement.AdContextHolder;
import app.util2.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Test
    public void configIsFetchedFromTheServerAndReadBack() throws Exception {
        AtomicReference<String> requested = new AtomicReference<>();
        // Port 0 lets the system pick a free port, and the server listens on loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same JSON, and only the last requested path is kept.
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().getPath());
            // The values are strings; "5000" must come back as 5000L, replacing the default of
            // 12000.
            byte[] body = "{\"taboolaConfig\":{\"placementDefault\":{\"syncUnitsTimeout\":\"5000\"},\"top\":{\"useHttp\":\"true\"}}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before ConfigManager is built and cleared in finally, so later tests don't reach the
        // stopped server.
        System.setProperty(HttpManager.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            AdContextHolder.getInstance().context = context;
            // This publisher id becomes the "pub-1" segment of the requested path.
            PreferenceStore.putSharedString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", "pub-1");

            ConfigManager manager = new ConfigManager(new TBLNetworkManager(new HttpManager()), null, null);
            // Polls for at most 500 × 10 ms, about 5 s, idling the main looper so callbacks posted
            // there run. A timeout fails the assertions below instead of hanging.
            for (int i = 0; i < 500 && manager.getConfigJsonString() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals("/mobile-config/pub-1/confV1_0/taboolaConfig.json", requested.get());
            assertEquals("true", manager.getConfigValue("top", "useHttp", null));
            assertEquals(5000L, manager.getSyncUnitsTimeout(12000));
            assertTrue(PreferenceStore.getSharedString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", "").contains("taboolaConfig"));
        } finally {
            System.clearProperty(HttpManager.SERVER_PROPERTY);
            server.stop(0);
        }
    }
}

package com.bitmovin.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.RetryPolicy;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.HttpBackend;
import com.bitmovin.analytics.data.ImpressionIdProvider;
import com.bitmovin.analytics.data.OnFailureCallback;
import com.bitmovin.analytics.data.PlayerInfo;
import com.bitmovin.analytics.persistence.ConsumeOnlyPersistentCacheBackend;
import com.bitmovin.analytics.persistence.EventQueue;
import com.bitmovin.analytics.persistence.PersistentCacheBackend;
import com.bitmovin.analytics.retryBackend.RetryBackend;
import com.bitmovin.analytics.retryBackend.RetrySample;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;

import functions.PreparedCallback;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBackendTest {
    private static final PlayerInfo PLAYER = new PlayerInfo("Android:Exoplayer", "player");

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private String startServer(int... analyticsStatuses) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + body);
            byte[] answer;
            int status;
            if (path.endsWith("/licensing")) {
                status = 200;
                answer = "{\"status\":\"denied\",\"message\":\"Invalid key\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                int index = (int) requests.stream().filter(r -> !r.startsWith("/licensing")).count() - 1;
                status = index < analyticsStatuses.length ? analyticsStatuses[index] : 200;
                answer = new byte[0];
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static EventData sample(int sequenceNumber) {
        EventData eventData = new EventData("impression", "key", "com.mobile", PLAYER);
        eventData.setSequenceNumber(sequenceNumber);
        return eventData;
    }

    private static int sequenceOf(String request) {
        JsonObject json = JsonParser.parseString(request.substring(request.indexOf(' ') + 1)).getAsJsonObject();
        return json.get("sequenceNumber").getAsInt();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    @Test
    public void sampleFailingOnTheNetworkIsQueuedWithBackoff() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        RetryBackend backend = new RetryBackend(new HttpBackend(new OkHttpClient(), "http://127.0.0.1:" + closedPort + "/"), scheduler);
        long before = System.currentTimeMillis();

        backend.send(sample(7), null, null);
        await(() -> !backend.retryQueue.samples.isEmpty());

        assertEquals(1, backend.retryQueue.samples.size());
        RetrySample queued = backend.retryQueue.samples.get(0);
        assertEquals(7, queued.eventData.getSequenceNumber());
        assertEquals(1, queued.retryCount);
        assertEquals(2, queued.totalDelaySeconds);
        assertTrue(queued.scheduledTime.getTime() >= before + 2000);
        scheduler.shutdownNow();
    }

    @Test
    public void callerLearnsOfAFailedSendThroughTheRetryBackend() throws Exception {
        String url = startServer(500);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        RetryBackend backend = new RetryBackend(new HttpBackend(new OkHttpClient(), url), scheduler);
        List<Exception> failures = new CopyOnWriteArrayList<>();

        backend.send(sample(0), null, new OnFailureCallback() {
            @Override
            public void onFailure(Exception e, PreparedCallback cancel) {
                failures.add(e);
            }
        });
        await(() -> !failures.isEmpty());

        assertEquals(1, failures.size());
        assertEquals("Backend answered 500", failures.get(0).getMessage());
        scheduler.shutdownNow();
    }

    @Test
    public void failedSampleIsCachedAndSentAfterTheNextSuccess() throws Exception {
        String url = startServer(500);
        EventQueue cache = new EventQueue();
        ConsumeOnlyPersistentCacheBackend backend = new ConsumeOnlyPersistentCacheBackend(
                new PersistentCacheBackend(new HttpBackend(new OkHttpClient(), url), cache), cache);

        backend.send(sample(0), null, null);
        await(() -> cache.size() == 1);
        assertEquals(1, cache.size());
        backend.send(sample(1), null, null);
        await(() -> requests.size() == 3);

        assertEquals(3, requests.size());
        assertEquals(0, sequenceOf(requests.get(0)));
        assertEquals(1, sequenceOf(requests.get(1)));
        assertEquals(0, sequenceOf(requests.get(2)));
        assertEquals(0, cache.size());
    }

    @Test
    public void deniedLicenceDropsTheSamplesUnsent() throws Exception {
        String url = startServer();
        BitmovinAnalytics analytics = new BitmovinAnalytics(new AnalyticsConfig("analytics-key", RetryPolicy.LONG_TERM, url),
                RuntimeEnvironment.getApplication(), new ImpressionIdProvider());

        analytics.d(sample(0));
        analytics.d(sample(1));
        await(() -> !analytics.dispatcher.isEnabled());

        assertFalse(analytics.dispatcher.isEnabled());
        assertEquals(0, analytics.dispatcher.e.size());
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).startsWith("/licensing "));
        assertTrue(requests.get(0).contains("\"key\":\"analytics-key\""));
        analytics.d(sample(2));
        Thread.sleep(200);
        assertEquals(1, requests.size());
    }
}

package com.mobile;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.rules.ExternalResource;

/**
 * The tests' one licence server: a stand-in on this machine that always answers denied. As a
 * class rule it points the player's licence and impression URLs at itself and puts the previous
 * values back after. It may hold its answer while a job runs, as a slow server would.
 */
public final class LicensingStandIn extends ExternalResource {
    private final AtomicInteger licenceRequests = new AtomicInteger();
    private volatile CountDownLatch answer = new CountDownLatch(1);
    private volatile int holdSeconds = 3;
    private HttpServer server;
    private String previousLicensing;
    private String previousImpression;

    @Override
    protected void before() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().startsWith("/licensing")) {
                licenceRequests.incrementAndGet();
            }
            try {
                answer.await(holdSeconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] body = "{\"status\":\"denied\",\"message\":\"Licence refused by the stand-in\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A held request must not keep the next one (licence or impression) from being counted.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        previousLicensing = System.setProperty("player.licensing.url", base + "/licensing");
        previousImpression = System.setProperty("player.impression.url", base + "/impression");
    }

    @Override
    protected void after() {
        answer();
        server.stop(0);
        restore("player.licensing.url", previousLicensing);
        restore("player.impression.url", previousImpression);
    }

    /** Requests from now on wait for {@link #answer()}, or at most this long; the count starts again. */
    public void hold(int seconds) {
        licenceRequests.set(0);
        holdSeconds = seconds;
        answer = new CountDownLatch(1);
    }

    /** Lets held and later requests have their refusal. */
    public void answer() {
        answer.countDown();
    }

    /** Licence requests received since the last {@link #hold}. */
    public int licenceRequests() {
        return licenceRequests.get();
    }

    /** Fails unless a licence request reaches this stand-in within ten seconds. */
    public void awaitLicenceRequest() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (licenceRequests.get() == 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no licence request reached the stand-in");
            }
            Thread.sleep(20);
        }
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}

package com.mobile;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.rules.ExternalResource;

/**
 * The tests' file server on this machine: serves the files put in it, answers 404 for any other
 * path and lists the path and body of each request it had.
 */
public final class FileServer extends ExternalResource {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> contentTypes = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = files.getOrDefault(path, new byte[0]);
            if (contentTypes.containsKey(path)) {
                exchange.getResponseHeaders().add("Content-Type", contentTypes.get(path));
            }
            exchange.sendResponseHeaders(files.containsKey(path) ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    public void put(String path, String content) {
        files.put(path, content.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String path, String contentType, byte[] content) {
        contentTypes.put(path, contentType);
        files.put(path, content);
    }

    /** Answers the requests under this path with the handler instead. */
    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The path and body of each request so far, in order. */
    public List<String> requests() {
        return requests;
    }
}

package com.bitmovin.player.api.network;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response the player received, handed to the response callback before it is used.
 */
public class HttpResponse {
    public final HttpRequest request;
    public final String url;
    public final int status;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    /**
     * request and url are stored separately, so url need not match request.url. Each header name
     * maps to all of its values.
     */
    public HttpResponse(HttpRequest request, String url, int status, Map<String, List<String>> headers, byte[] body) {
        this.request = request;
        this.url = url;
        this.status = status;
        this.headers = headers;
        this.body = body;
    }
}

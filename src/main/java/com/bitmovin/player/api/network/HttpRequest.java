package com.bitmovin.player.api.network;

import java.util.Map;

/**
 * An HTTP request the player is about to make.
 */
public class HttpRequest {
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String method;

    /**
     * headers and body are stored as given, so changing them afterwards changes this request.
     */
    public HttpRequest(String url, Map<String, String> headers, byte[] body, String method) {
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.method = method;
    }
}

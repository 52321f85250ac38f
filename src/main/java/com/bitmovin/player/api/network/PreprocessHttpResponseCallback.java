package com.bitmovin.player.api.network;

import java.util.concurrent.Future;

/**
 * Supplies the response that replaces a received HTTP response.
 */
public interface PreprocessHttpResponseCallback {
    /**
     * type says what was fetched. The replacement response is delivered through a Future.
     */
    Future<HttpResponse> preprocessHttpResponse(HttpRequestType type, HttpResponse response);
}

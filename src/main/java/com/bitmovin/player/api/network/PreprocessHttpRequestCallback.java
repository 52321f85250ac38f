package com.bitmovin.player.api.network;

import java.util.concurrent.Future;

/**
 * Supplies the request that replaces an outgoing HTTP request.
 */
public interface PreprocessHttpRequestCallback {
    /**
     * Returns a Future, so the replacement request can be produced off the calling thread.
     */
    Future<HttpRequest> preprocessHttpRequest();
}

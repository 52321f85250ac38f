package com.bitmovin.player.core.source;

import java.net.URL;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The request that NetworkRequestSender runs on the IO dispatcher: posts the body and returns the
 * response.
 */
public final class HttpRequestBlock implements Function2<CoroutineScope, Continuation<? super HttpResponse>, Object> {
    public final URL url;
    public final HttpBodyFormat format;
    public final String body;
    public final Long timeoutMs;
    public final Map<String, String> headers;

    public HttpRequestBlock(URL url, HttpBodyFormat format, String body, Long timeoutMs, Map<String, String> headers,
            Continuation<?> completion) {
        this.url = url;
        this.format = format;
        this.body = body;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
    }

    /**
     * The continuation is passed on, so postRequest may return the coroutine suspension marker now
     * and deliver the response on resumption. A null timeoutMs goes through as is.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super HttpResponse> continuation) {
        return PostRequestCoroutineKt.postRequest(url, format, body, timeoutMs, headers, continuation);
    }
}

/*
 * Implements HttpClient by handing each load request, built as an HttpRequestBlock, to cd.e_2.z
 * together with the IO dispatcher taken from the ScopeProvider.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import java.net.URL;
import java.util.Map;

import app.core.ql2;

public final class NetworkRequestSender implements HttpClient {
    public final ScopeProvider scopeProvider;

    public NetworkRequestSender(ScopeProvider scopeProvider) {
        ql2.f(scopeProvider, "scopeProvider");
        this.scopeProvider = scopeProvider;
    }

    /**
     * The continuation parameter is Kotlin's calling convention for a suspending function. Every
     * request is built with the Json body format, whatever the body holds.
     */
    @Override
    public Object load(URL url, Map headers, String body, Long timeoutMs, kotlin.coroutines.Continuation continuation) {
        return cd.e_2.z(this.scopeProvider.getDispatchers().getIo(), new HttpRequestBlock(url, HttpBodyFormat.Json, body, timeoutMs, headers, null), continuation);
    }
}

/*
 * Declares an asynchronous loader that takes a URL, a header map, a string, a Long and a coroutine
 * continuation. It also provides a helper that fills in defaults according to a bit mask.
 */
package com.bitmovin.player.core.source;

import java.net.URL;
import java.util.Map;

import collections.EmptyHeaders;
import kotlin.coroutines.Continuation;

public interface HttpClient {
    Object load(URL url, Map map, String str, Long l, Continuation continuation);

    public final class UrlLoaderDefaults {
        /**
         * Bit 4 of i replaces the map with EmptyHeaders, and bit 16 replaces the Long with 30000.
         * Example: i = 20 applies both defaults, while i = 4 keeps the caller's Long.
         */
        public static Object load$default(HttpClient httpClient, URL url, HttpBodyFormat httpBodyFormat, Map map, String str, Long l, Continuation continuation, int i, Object obj) {
            HttpBodyFormat json = HttpBodyFormat.Json;
            return httpClient.load(url, (i & 4) != 0 ? EmptyHeaders.INSTANCE : map, str, (i & 16) != 0 ? Long.valueOf(30000L) : l, continuation);
        }
    }
}

@file:JvmName("HttpClients")

package com.bitmovin.player.core.source

import java.net.URL

/**
 * Sends an empty header map. A null timeout stays null. A load result of any other type fails the
 * cast with ClassCastException.
 */
internal suspend fun HttpClient.request(
    url: URL,
    format: HttpBodyFormat,
    data: String,
    timeout: Int? = null,
): HttpResponse = load(url, emptyMap<String, String>(), data, timeout?.toLong()) as HttpResponse

internal fun java.net.HttpURLConnection.setHeaders(format: HttpBodyFormat, headers: Map<String, String>) =
    HttpUtils.setHeaders(this, format, headers)

internal fun java.net.HttpURLConnection.writeBody(body: String) = HttpUtils.writeBody(this, body)

internal fun java.io.InputStream.readStream(): String = HttpUtils.readStream(this)

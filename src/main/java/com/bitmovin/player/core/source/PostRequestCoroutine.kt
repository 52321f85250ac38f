/*
 * Sends a POST over HttpURLConnection and maps the outcome to HttpResponse. A 2xx status yields
 * Success with the response text. Other statuses yield Error carrying the error stream text when
 * one exists. An IOException yields an empty Error. Once opened, the connection is disconnected in
 * the finally block.
 */
package com.bitmovin.player.core.source

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun postRequest(
    url: URL,
    contentType: HttpBodyFormat,
    body: String,
    timeoutMillis: Long?,
    headers: Map<String, String>,
): HttpResponse {
    val connection = try {
        url.openConnection() as HttpURLConnection
    } catch (e: IOException) {
        return HttpResponse.Error()
    }

    try {
        connection.apply {
            requestMethod = "POST"
            timeoutMillis?.let {
                connectTimeout = it.toInt()
            }
            setHeaders(contentType, headers)
            doOutput = true
            // A body is written only for the Json format; other formats send no body.
            when (contentType) {
                HttpBodyFormat.Json -> writeBody(body)
                else -> {}
            }
        }

        return if (connection.responseCode in 200..299) {
            val response = connection.inputStream.readStream()
            HttpResponse.Success(response)
        } else {
            val errorResponse = connection.errorStream?.readStream()
            HttpResponse.Error(errorResponse)
        }
    } catch (e: IOException) {
        return HttpResponse.Error()
    } finally {
        connection.disconnect()
    }
}

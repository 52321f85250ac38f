/*
 * Helpers for a plain HttpURLConnection request. setHeaders applies the caller's headers plus a
 * Content-Type, writeBody sends a string body, and readStream turns a response stream into a
 * String. setHeaders must run before writeBody, because request properties can no longer be
 * changed once getOutputStream has connected.
 */
package com.bitmovin.player.core.source;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;

public final class HttpUtils {
    public static final String readStream(InputStream inputStream) {
        Throwable th = null;
        // Reads the stream to its end and decodes the bytes with charset qm.a_2.b. A failure is
        // stored in th and rethrown unchanged so the finally step receives it; on success that
        // step receives null.
        try {
            return new String(kotlin.io.ByteStreamsKt.readBytes(inputStream), qm.a_2.b);
        } catch (Throwable e) {
            th = e;
            throw e;
        } finally {
            y.c_2.f(inputStream, th);
        }
    }

    public static final void setHeaders(HttpURLConnection conn, HttpBodyFormat bodyFormat, Map headers) {
        // Each key and value is cast to String, so a map holding other types fails with
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
        // Set after the loop so that a Content-Type entry in headers is replaced by the body
        // format's type, since setRequestProperty overwrites an existing value for the same key.
        conn.setRequestProperty("Content-Type", bodyFormat.contentType);
    }

    public static final void writeBody(HttpURLConnection conn, String str) throws IOException {
        OutputStream outputStream = conn.getOutputStream();
        Throwable th = null;
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            Throwable writerError = null;
            try {
                bufferedWriter.write(str);
                // The flush pushes the BufferedWriter's buffered characters into the connection
                // stream before either finally step runs.
                bufferedWriter.flush();
            } catch (Throwable e) {
                writerError = e;
                throw e;
            } finally {
                y.c_2.f(bufferedWriter, writerError);
            }
        } catch (Throwable e) {
            th = e;
            throw e;
        } finally {
            // Runs after the writer's finally block, so the writer is handled before the raw
            // stream it wraps.
            y.c_2.f(outputStream, th);
        }
    }
}

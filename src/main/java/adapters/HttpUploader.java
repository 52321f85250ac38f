/*
 * Most of the work is an HTTP POST: b takes a backend and a request, writes the request body as
 * gzip-compressed JSON, and turns the outcome into a result that carries a status code, an
 * optional redirect URL and a long parsed from the response. The other methods forward player
 * state to listeners, return subtitle output buffers to a decoder's free pool, settle a promise
 * with a Bundle, and relay a task's value or exception to a publisher. The single source field is
 * cast to whatever type the called method needs.
 */
package adapters;

import android.os.Bundle;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.decoder.DecoderOutputBuffer;
import com.bitmovin.media3.extractor.text.SubtitleOutputBuffer;
import com.facebook.react.bridge.Promise;
import com.google.firebase.encoders.EncodingException;

import io.invertase.notifee.NotifeeApiModule;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import subtitle.BaseSubtitleDecoder;

public final class HttpUploader implements ListenerSet.Event, DecoderOutputBuffer.Owner, md.b_2, yi.b_2.d_2, MethodCallResult {
    public final Object source;

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).E0(((SimpleBasePlayer.State) this.source).g);
    }

    @Override
    public final void a(DecoderOutputBuffer decoderOutputBuffer) {
        BaseSubtitleDecoder baseSubtitleDecoder = (BaseSubtitleDecoder) this.source;
        SubtitleOutputBuffer subtitleOutputBuffer = (BaseSubtitleDecoder.PooledOutputBuffer) decoderOutputBuffer;
        Objects.requireNonNull(baseSubtitleDecoder);
        // The buffer is reset with k() before it is added back to the decoder's free output buffers.
        subtitleOutputBuffer.k();
        baseSubtitleDecoder.availableOutputBuffers.add(subtitleOutputBuffer);
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exception, Object result) {
        NotifeeApiModule.a((Promise) this.source, exception, (Bundle) result);
    }

    public HttpUploader(Object source) {
        this.source = source;
    }

    public final Object b(Object input) throws IOException {
        ca.b_2 cctBackend = (ca.b_2) this.source;
        ca.b_2.a_2 request = (ca.b_2.a_2) input;
        Objects.requireNonNull(cctBackend);
        ia.a_2.e("Making request to: %s", request.a);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's g.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctBackend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // come back as a result holding the Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.c;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The try-with-resources block closes the gzip stream before the status is read, which
        // finishes the compressed body so the server receives a complete request.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            cctBackend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            ia.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new ca.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException e) {
            ia.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new ca.b_2.b_3(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        ia.a_2.e("Status Code: %d", responseCode);
        ia.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ia.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other non-200 status, such as 404 or 503, returns with no URL and 0.
            if (responseCode != 200) {
                return new ca.b_2.b_3(responseCode, null, 0L);
            }
            ca.b_2.b_3 response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                InputStream gZIPInputStream;
                // The body is decompressed only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    gZIPInputStream = new GZIPInputStream(inputStream);
                } else {
                    gZIPInputStream = inputStream;
                }
                try (InputStream responseStream = gZIPInputStream) {
                    // The a value of the parsed response becomes the long stored in the 200
                    // result.
                    long j = ((da.h_2) da.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                    response = new ca.b_2.b_3(responseCode, null, j);
                }
            }
            return response;
        }
        String location = httpURLConnection.getHeaderField("Location");
        // A redirect without a Location header makes new URL throw MalformedURLException, which
        // leaves b as an IOException.
        return new ca.b_2.b_3(responseCode, new URL(location), 0L);
    }

    @Override
    public final Object g(md.h_2 task) {
        md.i_2 publisher = (md.i_2) this.source;
        ExecutorService executorService = yf.u0_2.a;
        // A successful task publishes n(); otherwise the exception from m(), if any, is published,
        // and a task with neither publishes nothing. The method always returns null.
        if (task.r()) {
            publisher.d(task.n());
        } else if (task.m() != null) {
            publisher.c(task.m());
        }
        return null;
    }
}

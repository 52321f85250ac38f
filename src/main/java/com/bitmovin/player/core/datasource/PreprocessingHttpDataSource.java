/*
 * Wraps an HttpDataSource so that an optional request callback can rewrite each request before it
 * is sent, and an optional response callback can replace the response body. a waits on the request
 * callback's future and rebuilds the DataSpec and headers from its result, then calls upstream.
 * Unless the type is MediaProgressive, a configured response callback runs through
 * PreprocessedHttpResponse, and read then serves bytes from its buffer instead of upstream.
 * Headers set through c and m are mirrored in a local RequestProperties so that buildRequest can
 * report them.
 */
package com.bitmovin.player.core.datasource;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.e_2;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.dispatch.BaseComponent;
import com.bitmovin.player.core.errors.SourceWarningSink;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.core.ql2;

import network.PreprocessResponseBlock;

public class PreprocessingHttpDataSource implements HttpDataSource {

    public static final mo.b_2 logger = mo.c_2.d(PreprocessingHttpDataSource.class);

    public final HttpRequestType requestType;

    public final HttpDataSource upstream;

    public final SourceWarningSink warningCallback;

    /**
     * Local copy of the headers set on this source, read by buildRequest; upstream keeps its own
     * copy.
     */
    public final RequestProperties requestProperties;

    @Nullable
    public final NetworkConfig networkConfig;

    /**
     * Assigned only when a request callback is configured: first the request built from the
     * DataSpec, then the callback's result if it arrives.
     */
    public HttpRequest preprocessedRequest;

    /**
     * Non-null from an a call that ran the response callback until the next a call that does not;
     * read and close use it to choose the buffer over upstream.
     */
    @Nullable
    public PreprocessedHttpResponse preprocessedResponse;

    /**
     * Assigned from outside this class; when set, buildRequest produces a DrmRequest that carries
     * it as a PSSH box.
     */
    @Nullable
    public byte[] psshData;

    public PreprocessingHttpDataSource(
        HttpRequestType requestType,
        HttpDataSource upstream,
        @Nullable NetworkConfig networkConfig,
        SourceWarningSink warningCallback) {
        this.requestProperties = new RequestProperties();
        this.requestType = requestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public long a(DataSpec dataSpec) {
        Future<HttpRequest> requestFuture = null;
        // Both the config and its request callback must be present; preprocessedRequest is set
        // from the incoming DataSpec before the callback is asked for its future.
        if (networkConfig != null && networkConfig.preprocessHttpRequestCallback != null) {
            preprocessedRequest = buildRequest(dataSpec);
            requestFuture = networkConfig.preprocessHttpRequestCallback.preprocessHttpRequest();
        }
        if (requestFuture != null) {
            try {
                // Blocks until the future completes. On success the DataSpec, and this source's
                // headers, are replaced from the returned request.
                HttpRequest request = requestFuture.get();
                preprocessedRequest = request;
                dataSpec = prepareSpec(dataSpec, request);
            } catch (InterruptedException | ExecutionException e) {
                String errorMessage = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + n();
                warningCallback.emitWarning(SourceWarningCode.General, errorMessage);
                logger.error(errorMessage);
            }
        }
        long result = upstream.a(dataSpec);
        // Progressive media requests skip response preprocessing and are always read straight from
        // upstream.
        boolean isNotProgressive = requestType != HttpRequestType.MediaProgressive;
        if (isNotProgressive) {
            NetworkConfig networkConfig = this.networkConfig;
            if (networkConfig != null && networkConfig.preprocessHttpResponseCallback != null) {
                HttpRequest request = preprocessedRequest;
                // A null field means no request was built yet, so one is built here from the
                // DataSpec that was actually sent.
                if (request == null) {
                    request = buildRequest(dataSpec);
                }
                int i = n2.a_2.a;
                ScopeProvider scopeProvider = new BaseComponent();
                PreprocessHttpResponseCallback callback = networkConfig.preprocessHttpResponseCallback;
                HttpRequestType requestType = this.requestType;
                // result is passed as the byte count, so a value outside int range makes this
                // constructor throw IllegalStateException.
                preprocessedResponse = new PreprocessedHttpResponse(request, callback, requestType, upstream, scopeProvider, result);
                // The value returned by e_2.s is cast to ByteArrayInputStream. The number of bytes
                // that stream still holds becomes the result, replacing upstream's value.
                return ((ByteArrayInputStream) e_2.s(new PreprocessResponseBlock(preprocessedResponse, null))).available();
            }
        }
        // Clearing the field makes read and close go to upstream for this request.
        preprocessedResponse = null;
        return result;
    }

    @Override
    public void close() {
        try {
            // Any buffered stream is closed before upstream. Any Throwable, checked or not, is
            // rethrown unchanged through sneakyThrow.
            PreprocessedHttpResponse preprocessedResponse = this.preprocessedResponse;
            if (preprocessedResponse != null) {
                ByteArrayInputStream bytes = preprocessedResponse.bytes;
                if (bytes != null) {
                    bytes.close();
                }
            }
            upstream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @Nullable
    public Uri n() {
        return upstream.n();
    }

    @Override
    public void c(String name, String value) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        // The header is recorded locally under the properties' lock before being forwarded, so
        // buildRequest sees it; b is set to null with each change.
        HttpDataSource.RequestProperties requestProperties = this.requestProperties;
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.put(name, value);
        }

        upstream.c(name, value);
    }

    @Override
    public void m() {
        // Clears the local headers under the same lock, then upstream's; prepareSpec relies on
        // this before it applies a new request's headers.
        synchronized(this.requestProperties) {
            this.requestProperties.b = null;
            this.requestProperties.a.clear();
        }

        upstream.m();
    }

    @Override
    public Map<String, List<String>> b() {
        return upstream.b();
    }

    @Override
    public int j() {
        return upstream.j();
    }

    @Override
    public void i(TransferListener transferListener) {
        upstream.i(transferListener);
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) {
        // While a preprocessed response is active, reads come only from its buffer, returning -1
        // once it is drained or if it was never set; upstream is not read.
        if (this.preprocessedResponse != null) {
            ql2.f(b, "buffer");
            ByteArrayInputStream bytes = this.preprocessedResponse.bytes;
            if (bytes != null) {
                return bytes.read(b, off, len);
            }
            return -1;
        } else {
            return upstream.read(b, off, len);
        }
    }

    /**
     * Turns the callback's request into the DataSpec sent upstream. Its URL, method and body
     * replace the spec's, and its headers replace every header on this source and on upstream.
     */
    public final DataSpec prepareSpec(DataSpec dataSpec, HttpRequest httpRequest) {
        Uri url = Uri.parse(httpRequest.url);

        // A null method fails here with NullPointerException, before the switch is reached.
        Objects.requireNonNull(httpRequest.method);

        // Any method other than exactly HEAD or POST keeps 1, the GET case; for example "PUT" or
        // "post" leaves 1.
        int method = 1;
        // 65535 matches no case, so methods the first switch does not recognise fall to default.
        char c = 65535;
        switch (httpRequest.method) {
            case "HEAD":
                c = 0;
                break;
            case "POST":
                c = 1;
                break;
        }
        switch (c) {
            case 0: {
                method = DataSpec.HTTP_METHOD_HEAD;

                break;
            }
            case 1: {
                method = DataSpec.HTTP_METHOD_POST;

                break;
            }
            default: {
                // default "GET" method
            }
        }

        DataSpec.Builder builder = dataSpec.a();
        builder.a = url;
        builder.c = method;
        builder.d = httpRequest.body;
        dataSpec = builder.a();

        // Headers are cleared before the request's own are applied, so a header the callback
        // dropped is not sent.
        m();

        Map<String, String> headers = httpRequest.headers;
        // A null header map leaves the request with no headers at all.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                c(header.getKey(), header.getValue());
            }
        }

        return dataSpec;
    }

    /**
     * Describes a DataSpec as an HttpRequest for the callbacks, using the local header copy rather
     * than upstream's.
     */
    public final HttpRequest buildRequest(DataSpec dataSpec) {
        String uri = dataSpec.a_5.toString();
        Map<String, String> headers = this.requestProperties.a();
        byte[] body = dataSpec.d;

        // Code 2 maps to POST, 3 to HEAD, and anything else to GET; for example 3 gives "HEAD".
        int httpMethod = dataSpec.c;
        String method = httpMethod != 2 ?
                (httpMethod != 3 ?
                    "GET" :
                    "HEAD") :
                "POST";

        byte[] psshData = this.psshData;
        // With PSSH data present the request is a DrmRequest wrapping it; otherwise it is a plain
        // HttpRequest.
        return psshData != null ?
                new DrmRequest(new DrmData(psshData, DrmData.Type.PsshBox), uri, headers, body, method) :
                new HttpRequest(uri, headers, body, method);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original Throwable propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

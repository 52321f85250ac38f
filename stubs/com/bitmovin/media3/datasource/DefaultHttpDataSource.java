// Stand-in for the media engine's DefaultHttpDataSource: HTTP requests through HttpURLConnection.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import com.bitmovin.media3.common.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

public class DefaultHttpDataSource implements HttpDataSource {
    protected final boolean allowCrossProtocolRedirects;
    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean keepPostFor302Redirects;
    private final RequestProperties defaultRequestProperties;
    private final RequestProperties requestProperties = new RequestProperties();
    private final Predicate<String> contentTypePredicate;
    private final List<TransferListener> transferListeners = new ArrayList<>();

    private DataSpec dataSpec;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private long bytesToRead;
    private long bytesRead;
    private int responseCode = -1;

    public DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties,
            Predicate<String> contentTypePredicate, boolean keepPostFor302Redirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
        this.keepPostFor302Redirects = keepPostFor302Redirects;
    }

    @Override
    public final long a(DataSpec dataSpec) {
        return open(dataSpec);
    }

    @Override
    public long open(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        for (TransferListener listener : transferListeners) {
            listener.onTransferInitializing(this, dataSpec, true);
        }
        try {
            connection = makeConnection(dataSpec);
            responseCode = connection.getResponseCode();
            // A 416 whose document ends at the requested position fails here too. The library
            // opens that as an empty read.
            if (responseCode < 200 || responseCode > 299) {
                Map<String, List<String>> headers = connection.getHeaderFields();
                byte[] body = readAll(connection.getErrorStream());
                closeConnection();
                throw new InvalidResponseCodeException(responseCode, headers, dataSpec, body);
            }
            String contentType = connection.getContentType();
            if (contentTypePredicate != null && !contentTypePredicate.test(contentType)) {
                closeConnection();
                // The library throws its InvalidContentTypeException subclass here.
                throw new HttpDataSourceException("Invalid content type: " + contentType, null, dataSpec);
            }
            InputStream stream = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getHeaderField("Content-Encoding"))) {
                stream = new GZIPInputStream(stream);
                bytesToRead = dataSpec.length;
            } else {
                long contentLength = connection.getContentLengthLong();
                bytesToRead = dataSpec.length != -1 ? dataSpec.length : contentLength;
                if (responseCode == 200 && dataSpec.position > 0) {
                    // One skip call may fall short before the end of the stream, and then this
                    // fails. The library keeps reading until it reaches the position.
                    long skipped = stream.skip(dataSpec.position);
                    if (skipped < dataSpec.position) {
                        throw new IOException("Could not skip to position " + dataSpec.position);
                    }
                    if (dataSpec.length == -1 && contentLength != -1) {
                        bytesToRead = contentLength - dataSpec.position;
                    }
                }
            }
            inputStream = stream;
        } catch (IOException e) {
            closeConnection();
            // This rethrows the raw IOException. The library wraps it in an
            // HttpDataSourceException.
            throw Util.sneakyThrow(e);
        }
        for (TransferListener listener : transferListeners) {
            listener.onTransferStart(this, dataSpec, true);
        }
        return bytesToRead;
    }

    public HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        int httpMethod = dataSpec.httpMethod;
        byte[] body = dataSpec.httpBody;
        boolean allowGzip = dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP);
        int redirects = 0;
        while (true) {
            HttpURLConnection connection = makeConnection(url, httpMethod, body, dataSpec.position,
                    dataSpec.length, allowGzip, false, dataSpec.httpRequestHeaders);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            boolean redirect = code == 300 || code == 301 || code == 302 || code == 303
                    || code == 307 || code == 308;
            // A redirect without a Location header is returned as is and then fails as a bad
            // response code. The library throws ProtocolException for it.
            if (!redirect || location == null) {
                return connection;
            }
            connection.disconnect();
            if (++redirects > 20) {
                throw new ProtocolException("Too many redirects: " + redirects);
            }
            URL next = new URL(url, location);
            String protocol = next.getProtocol();
            if (!"https".equals(protocol) && !"http".equals(protocol)) {
                throw new ProtocolException("Unsupported protocol redirect: " + protocol);
            }
            if (!allowCrossProtocolRedirects && !protocol.equals(url.getProtocol())) {
                throw new ProtocolException("Disallowed cross-protocol redirect (" + url.getProtocol()
                        + " to " + protocol + ")");
            }
            if (code == 303 || (httpMethod == DataSpec.HTTP_METHOD_POST && code <= 302 && !keepPostOnRedirect())) {
                httpMethod = DataSpec.HTTP_METHOD_GET;
                body = null;
            }
            url = next;
        }
    }

    public HttpURLConnection makeConnection(URL url, int httpMethod, byte[] httpBody, long position,
            long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) {
            headers.putAll(defaultRequestProperties.a());
        }
        headers.putAll(requestProperties.a());
        headers.putAll(requestParameters);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (position != 0 || length != -1) {
            connection.setRequestProperty("Range", "bytes=" + position + "-" + (length == -1 ? "" : String.valueOf(position + length - 1)));
        }
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        connection.setRequestProperty("Accept-Encoding", allowGzip ? "gzip" : "identity");
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setDoOutput(httpBody != null);
        connection.setRequestMethod(httpMethod == DataSpec.HTTP_METHOD_POST ? "POST"
                : httpMethod == DataSpec.HTTP_METHOD_HEAD ? "HEAD" : "GET");
        if (httpBody != null) {
            connection.setFixedLengthStreamingMode(httpBody.length);
            connection.connect();
            try (OutputStream out = connection.getOutputStream()) {
                out.write(httpBody);
            }
        } else {
            connection.connect();
        }
        return connection;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return -1;
            }
            length = (int) Math.min(length, remaining);
        }
        try {
            int read = inputStream.read(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
            bytesRead += read;
            for (TransferListener listener : transferListeners) {
                listener.onBytesTransferred(this, dataSpec, true, read);
            }
            return read;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Uri n() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public Map<String, List<String>> b() {
        if (connection == null) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                headers.put(header.getKey(), header.getValue());
            }
        }
        return headers;
    }

    @Override
    public void close() {
        boolean opened = inputStream != null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        } finally {
            inputStream = null;
            closeConnection();
            if (opened) {
                for (TransferListener listener : transferListeners) {
                    listener.onTransferEnd(this, dataSpec, true);
                }
            }
        }
    }

    protected boolean keepPostOnRedirect() {
        return keepPostFor302Redirects;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public final int j() {
        return getResponseCode();
    }

    @Override
    public void c(String name, String value) {
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.put(name, value);
        }
    }

    @Override
    public void m() {
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.clear();
        }
    }

    @Override
    public void i(TransferListener transferListener) {
        if (!transferListeners.contains(transferListener)) {
            transferListeners.add(transferListener);
        }
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        if (stream == null) {
            return new byte[0];
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    public static final class Factory implements HttpDataSource.Factory {
        public String b;

        @Override
        public DefaultHttpDataSource a() {
            return new DefaultHttpDataSource(b, 8000, 8000, false, null, null, false);
        }
    }
}

/*
 * Follows HTTP redirects by hand when redirectEnabled is set, and remembers where each redirect
 * chain ends. Each hop updates lastResponseCode, and each followed redirect is recorded in
 * redirectMap as start URI to latest destination. Later open calls for a recorded start URI are
 * sent straight to that destination. makeConnection fills the map, open reads it, and
 * getResponseCode reports the status captured during the manual loop. While redirectEnabled is
 * false, all three overrides defer to DefaultHttpDataSource.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.DefaultHttpDataSource;
import com.bitmovin.media3.datasource.HttpDataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RedirectTrackingHttpDataSource extends DefaultHttpDataSource {
    /**
     * Switches all three overrides at once; it may be changed between requests, and open,
     * makeConnection and getResponseCode check it on each call.
     */
    public boolean redirectEnabled = false;
    /**
     * Keeps only the start and end of each chain. After A redirects to B the map holds A to B;
     * when B later redirects to C, that entry becomes A to C and no B key is added.
     */
    public HashMap<Uri, Uri> redirectMap;
    /**
     * Zero until the first manual connection. It is overwritten on every hop, so after a redirect
     * error is thrown it holds that redirect's status, not a final one.
     */
    public int lastResponseCode;

    public RedirectTrackingHttpDataSource(
            String userAgent,
            int connectTimeoutMs,
            int readTimeoutMs,
            boolean allowCrossProtocolRedirects,
            HttpDataSource.RequestProperties defaultRequestProperties) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects,
                defaultRequestProperties, null, false);
        redirectMap = new HashMap<Uri, Uri>();
        lastResponseCode = 0;
    }

    @Override
    public final int getResponseCode() {
        if (!redirectEnabled) {
            return super.getResponseCode();
        }
        return lastResponseCode;
    }

    @Override
    public long open(DataSpec dataSpec) {
        // Only the URI is swapped, so the request goes directly to the recorded destination
        // instead of repeating the chain; URIs with no entry pass through unchanged.
        if (redirectEnabled) {
            Uri redirectUri = redirectMap.get(dataSpec.uri);
            if (redirectUri != null) {
                DataSpec.Builder builder = new DataSpec.Builder(dataSpec);
                builder.setUri(redirectUri);
                dataSpec = builder.build();
            }
        }
        return super.open(dataSpec);
    }

    @Override
    public final HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        if (!redirectEnabled) {
            return super.makeConnection(dataSpec);
        }

        URL url = new URL(dataSpec.uri.toString());
        byte[] postBody = dataSpec.httpBody;
        long position = dataSpec.position;
        long length = dataSpec.length;
        boolean allowGzip = dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP);
        int redirectCount = 0;
        // The post-increment lets the counter values 0 through 20 pass, which allows 21
        // connections (the first request plus 20 redirects); the failing test also increments it,
        // so the exception reports 22.
        while (redirectCount++ <= 20) {
            HttpURLConnection connection = makeConnection(
                    url,
                    dataSpec.httpMethod,
                    postBody,
                    position,
                    length,
                    allowGzip,
                    /* followRedirects= */ false,
                    dataSpec.httpRequestHeaders);
            // we track response code not only in the last iteration
            lastResponseCode = connection.getResponseCode();
            int responseCode = lastResponseCode;
            // 301, 302, 303 and 300 are always followed. 307 and 308 are followed only without a
            // body, so a POST that gets a 307 is returned to the caller as is.
            if (responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                    || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    || (postBody == null
                    && (responseCode == 307 /* HTTP 307 Temporary Redirect. */
                    || responseCode == 308 /* HTTP 308 Permanent Redirect. */))) {
                // Dropping the body turns every later hop into a bodiless request, so a 307 or 308
                // further down the chain is followed as well.
                postBody = null;
                URL oldUrl = url;
                String location = connection.getHeaderField("Location");
                // Disconnecting before the null check releases the redirect response even when the
                // Location header is missing and the method throws.
                connection.disconnect();
                if (location == null) {
                    throw new ProtocolException("Null location redirect");
                }
                url = new URL(oldUrl, location);
                String protocol = url.getProtocol();
                if (!"https".equals(protocol) && !"http".equals(protocol)) {
                    throw new ProtocolException("Unsupported protocol redirect: " + protocol);
                }
                if (!this.allowCrossProtocolRedirects && !protocol.equals(oldUrl.getProtocol())) {
                    throw new ProtocolException("Disallowed cross-protocol redirect ("
                            + oldUrl.getProtocol() + " to " + protocol + ")");
                }
                // store the redirect, extending an already tracked redirect chain if there is one
                Uri oldUri = Uri.parse(oldUrl.toString());
                Uri newUri = Uri.parse(url.toString());
                boolean replaced = false;
                for(Map.Entry<Uri, Uri> item : redirectMap.entrySet()) {
                    if (Util.areEqual(item.getValue(), oldUri)) {
                        item.setValue(newUri);
                        replaced = true;
                        break;
                    }
                }

                if (!replaced) {
                    // An existing entry for the same start URI is left as it is, so a repeated
                    // first hop does not overwrite a chain end that is already recorded.
                    if (!redirectMap.containsKey(oldUri)) {
                        redirectMap.put(oldUri, newUri);
                    }
                }
            } else {
                // The first non-redirect response ends the loop; the returned connection is still
                // open and lastResponseCode holds its status.
                return connection;
            }
        }
        // If we get here we've been redirected more times than are permitted.
        throw new NoRouteToHostException("Too many redirects: " + redirectCount);
    }
}

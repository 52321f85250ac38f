// Stand-in for the media engine's HttpMediaDrmCallback: posts license and provisioning requests over HTTP.
package com.bitmovin.media3.exoplayer.drm;

import android.net.Uri;
import android.text.TextUtils;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpMediaDrmCallback implements MediaDrmCallback {
    private final String defaultLicenseUrl;
    private final boolean forceDefaultLicenseUrl;
    private final HttpDataSource.Factory dataSourceFactory;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl,
            HttpDataSource.Factory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    public void addHeader(String name, String value) {
        synchronized (keyRequestProperties) {
            keyRequestProperties.put(name, value);
        }
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
            throws MediaDrmCallbackException {
        String url = request.defaultUrl + "&signedRequest=" + new String(request.data, StandardCharsets.UTF_8);
        return post(url, null, new HashMap<>());
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return a(uuid, request);
    }

    public byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        String url = request.b;
        if (forceDefaultLicenseUrl || TextUtils.isEmpty(url)) {
            url = defaultLicenseUrl;
        }
        if (TextUtils.isEmpty(url)) {
            throw new MediaDrmCallbackException(new IllegalStateException("No license server URL"));
        }
        Map<String, String> headers = new HashMap<>();
        // Always this content type; the engine chooses by scheme, adding a SOAP action for
        // PlayReady.
        headers.put("Content-Type", "application/octet-stream");
        synchronized (keyRequestProperties) {
            headers.putAll(keyRequestProperties);
        }
        return post(url, request.a, headers);
    }

    public void d(DataSource dataSource, byte[] drmInitData) {
    }

    private byte[] post(String url, byte[] body, Map<String, String> headers) throws MediaDrmCallbackException {
        DataSource dataSource = dataSourceFactory.a();
        d(dataSource, null);
        DataSpec dataSpec = new DataSpec(Uri.parse(url), DataSpec.HTTP_METHOD_POST, body, headers, 0, -1, null,
                DataSpec.FLAG_ALLOW_GZIP);
        try {
            // Redirects are not followed here, unlike in the engine.
            dataSource.a(dataSpec);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new MediaDrmCallbackException(e);
        } finally {
            dataSource.close();
        }
    }
}

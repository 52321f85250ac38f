/*
 * Wraps the library's HTTP license callback so that an optional KeyTransformer can rewrite the key
 * request bytes before the inherited a sends them, and rewrite the response bytes that a returns.
 * Separately, d hands DRM init data to PreprocessingHttpDataSource instances.
 */
package com.bitmovin.player.core.drm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.HttpMediaDrmCallback;
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallbackException;
import com.bitmovin.player.core.datasource.PreprocessingHttpDataSource;

import java.util.Arrays;
import java.util.UUID;

public class DrmKeyRequestCallback extends HttpMediaDrmCallback {

    /**
     * Transforms the key request data before it is sent and the license response after it is received.
     */
    public interface KeyTransformer {

        byte[] transformRequest(byte[] request);

        byte[] transformResponse(byte[] response);
    }

    @Nullable
    public KeyTransformer keyTransformer;

    public DrmKeyRequestCallback(String licenseUrl, HttpDataSource.Factory dataSourceFactory) {
        // With forceDefaultLicenseUrl false, a license URL carried by a key request takes
        // precedence, and licenseUrl only serves requests that have none.
        super(licenseUrl, /* forceDefaultLicenseUrl = */false, dataSourceFactory);
    }

    @Override
    public final byte[] a(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        byte[] requestData = request.a;

        if (keyTransformer != null) {
            byte[] transformedRequest = keyTransformer.transformRequest(requestData);
            // Arrays.equals compares contents, so a transformer that returns equal bytes keeps the
            // original KeyRequest; only changed data is rewrapped, and fields b, c and d are
            // carried over.
            if (!Arrays.equals(transformedRequest, requestData)) {
                request = new ExoMediaDrm.KeyRequest(transformedRequest, request.b, request.c, request.d);
            }
        }

        byte[] response = super.a(uuid, request);

        if (keyTransformer != null) {
            return keyTransformer.transformResponse(response);
        }

        return response;
    }

    @Override
    public final void d(@NonNull DataSource dataSource, @Nullable byte[] drmInitData) {
        // Other data source types ignore the init data; a null drmInitData is stored as it is.
        if (dataSource instanceof PreprocessingHttpDataSource) {
            ((PreprocessingHttpDataSource) dataSource).psshData = drmInitData;
        }
    }

}

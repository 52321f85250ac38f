package com.bitmovin.player.api.drm;

import com.bitmovin.player.api.network.HttpRequest;

import java.util.Map;

/**
 * An HTTP request that carries DRM data.
 */
public final class DrmRequest extends HttpRequest {
    public final DrmData drmData;

    public DrmRequest(DrmData drmData, String url, Map<String, String> headers, byte[] body, String method) {
        // The request fields go to HttpRequest; only the DRM data is held here.
        super(url, headers, body, method);
        this.drmData = drmData;
    }
}

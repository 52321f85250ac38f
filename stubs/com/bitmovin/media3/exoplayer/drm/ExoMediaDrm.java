// Stand-in for the media engine's ExoMediaDrm: the DRM module a session talks to.
package com.bitmovin.media3.exoplayer.drm;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.bitmovin.media3.common.DrmInitData;

public interface ExoMediaDrm {

    byte[] openSession() throws Exception;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            Map<String, String> optionalParameters) throws Exception;

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws Exception;

    Map<String, String> queryKeyStatus(byte[] sessionId);

    void release();

    interface Provider {
        ExoMediaDrm a(UUID uuid);
    }

    final class KeyRequest {
        public final byte[] a;
        public final byte[] data;
        public final String b;
        public final int c;
        public final String d;

        public KeyRequest(byte[] data, String licenseServerUrl, int requestType, String contentType) {
            this.a = data;
            this.data = data;
            this.b = licenseServerUrl;
            this.c = requestType;
            this.d = contentType;
        }
    }

    final class ProvisionRequest {
        public final byte[] data;
        public final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }
    }
}

// Stand-in for the media engine's FrameworkMediaDrm: ExoMediaDrm over the platform's MediaDrm.
package com.bitmovin.media3.exoplayer.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.bitmovin.media3.common.DrmInitData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final UUID a;
    public final MediaDrm b;

    private FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.a = uuid;
        this.b = new MediaDrm(uuid);
    }

    public static FrameworkMediaDrm n(UUID uuid) throws UnsupportedDrmException {
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            throw new UnsupportedDrmException(1, e);
        } catch (Exception e) {
            throw new UnsupportedDrmException(2, e);
        }
    }

    @Override
    public byte[] openSession() throws Exception {
        return b.openSession();
    }

    @Override
    public void closeSession(byte[] sessionId) {
        b.closeSession(sessionId);
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            Map<String, String> optionalParameters) throws Exception {
        DrmInitData.SchemeData schemeData = schemeDatas == null || schemeDatas.isEmpty() ? null : schemeDatas.get(0);
        MediaDrm.KeyRequest request = b.getKeyRequest(scope, schemeData == null ? null : schemeData.t0,
                schemeData == null ? null : schemeData.f0, keyType,
                optionalParameters == null ? null : new HashMap<>(optionalParameters));
        return new KeyRequest(request.getData(), request.getDefaultUrl(), request.getRequestType(), null);
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) throws Exception {
        return b.provideKeyResponse(scope, response);
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        return b.queryKeyStatus(sessionId);
    }

    @Override
    public void release() {
        b.close();
    }
}

// Stand-in for the media engine's DummyExoMediaDrm: an ExoMediaDrm for schemes the device lacks; opening a session fails.
package com.bitmovin.media3.exoplayer.drm;

import android.media.MediaDrmException;

import com.bitmovin.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

public final class DummyExoMediaDrm implements ExoMediaDrm {

    @Override
    public byte[] openSession() throws Exception {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            Map<String, String> optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }
}

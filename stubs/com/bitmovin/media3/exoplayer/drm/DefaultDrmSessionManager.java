// Stand-in for the media engine's DefaultDrmSessionManager: opens DRM sessions on an ExoMediaDrm and fetches their keys through a MediaDrmCallback.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DefaultDrmSessionManager implements DrmSessionManager {
    private final UUID uuid;
    private final ExoMediaDrm.Provider exoMediaDrmProvider;
    private final MediaDrmCallback callback;
    private final HashMap<String, String> keyRequestParameters;
    private final int[] useDrmSessionsForClearContentTrackTypes;
    private final List<DefaultDrmSession> sessions = new ArrayList<>();
    private ExoMediaDrm exoMediaDrm;
    private int prepareCount;
    private Handler playbackHandler;
    private int mode;
    private byte[] offlineLicenseKeySetId;

    private DefaultDrmSessionManager(UUID uuid, ExoMediaDrm.Provider exoMediaDrmProvider, MediaDrmCallback callback,
            HashMap<String, String> keyRequestParameters, int[] useDrmSessionsForClearContentTrackTypes) {
        this.uuid = uuid;
        this.exoMediaDrmProvider = exoMediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
    }

    /**
     * Unchecked here; the engine requires no open sessions, and a key set id for query and
     * release.
     */
    public void m(int mode, byte[] offlineLicenseKeySetId) {
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    @Override
    public void F() {
        if (prepareCount++ == 0 && exoMediaDrm == null) {
            exoMediaDrm = exoMediaDrmProvider.a(uuid);
        }
    }

    @Override
    public void a(Looper playbackLooper, PlayerId playerId) {
        playbackHandler = new Handler(playbackLooper);
    }

    @Override
    public void release() {
        // Releases even sessions still held, which the engine leaves open, keeping its ExoMediaDrm
        // until they go.
        if (--prepareCount > 0) {
            return;
        }
        for (DefaultDrmSession session : new ArrayList<>(sessions)) {
            session.h(null);
        }
        if (exoMediaDrm != null) {
            exoMediaDrm.release();
            exoMediaDrm = null;
        }
    }

    @Override
    public DrmSession d(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Any non-empty track type list admits clear formats; the engine matches the format's own
        // track type.
        if (format.drmInitData == null && useDrmSessionsForClearContentTrackTypes.length == 0) {
            return null;
        }
        if (exoMediaDrm == null) {
            F();
        }
        List<DrmInitData.SchemeData> schemeDatas = new ArrayList<>();
        if (format.drmInitData != null) {
            for (int i = 0; i < format.drmInitData.schemeDataCount; i++) {
                DrmInitData.SchemeData schemeData = format.drmInitData.get(i);
                if (schemeData.matches(uuid)) {
                    schemeDatas.add(schemeData);
                }
            }
            if (schemeDatas.isEmpty()) {
                DefaultDrmSession session = new DefaultDrmSession(this, schemeDatas);
                session.fail(new IllegalStateException("Media does not support uuid: " + uuid));
                return session;
            }
        }
        // A session whose init data matches is shared, as in the multi-session mode the player sets.
        for (DefaultDrmSession session : sessions) {
            if (session.schemeDatas.equals(schemeDatas)) {
                session.g(eventDispatcher);
                return session;
            }
        }
        DefaultDrmSession session = new DefaultDrmSession(this, schemeDatas);
        sessions.add(session);
        session.g(eventDispatcher);
        return session;
    }

    @Override
    public int c(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    ExoMediaDrm exoMediaDrm() {
        return exoMediaDrm;
    }

    UUID uuid() {
        return uuid;
    }

    MediaDrmCallback callback() {
        return callback;
    }

    Map<String, String> keyRequestParameters() {
        return keyRequestParameters;
    }

    int mode() {
        return mode;
    }

    byte[] offlineLicenseKeySetId() {
        return offlineLicenseKeySetId;
    }

    Handler handler() {
        return playbackHandler != null ? playbackHandler : new Handler(Looper.getMainLooper());
    }

    void onSessionReleased(DefaultDrmSession session) {
        sessions.remove(session);
    }

    public static final class Builder {
        public final HashMap<String, String> a = new HashMap<>();
        public boolean d;
        private UUID uuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
        private ExoMediaDrm.Provider exoMediaDrmProvider = b1.j_2.a;
        private int[] useDrmSessionsForClearContentTrackTypes = new int[0];

        public Builder c(UUID uuid, ExoMediaDrm.Provider exoMediaDrmProvider) {
            this.uuid = uuid;
            this.exoMediaDrmProvider = exoMediaDrmProvider;
            return this;
        }

        public Builder b(int... useDrmSessionsForClearContentTrackTypes) {
            this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes.clone();
            return this;
        }

        public DefaultDrmSessionManager a(MediaDrmCallback mediaDrmCallback) {
            return new DefaultDrmSessionManager(uuid, exoMediaDrmProvider, mediaDrmCallback, a,
                    useDrmSessionsForClearContentTrackTypes);
        }
    }
}

// Stand-in for the media engine's DefaultDrmSession: opens a session, runs its key request through the callback and keeps the keys.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.common.DrmInitData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DefaultDrmSession implements DrmSession {
    private final DefaultDrmSessionManager manager;
    final List<DrmInitData.SchemeData> schemeDatas;
    private final List<DrmSessionEventListener.EventDispatcher> dispatchers = new ArrayList<>();
    private volatile int state = STATE_OPENING;
    private int referenceCount;
    private byte[] sessionId;
    private byte[] offlineLicenseKeySetId;
    private DrmSessionException error;

    DefaultDrmSession(DefaultDrmSessionManager manager, List<DrmInitData.SchemeData> schemeDatas) {
        this.manager = manager;
        this.schemeDatas = schemeDatas;
        this.offlineLicenseKeySetId = manager.offlineLicenseKeySetId();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public DrmSessionException getError() {
        return state == STATE_ERROR ? error : null;
    }

    @Override
    public byte[] getOfflineLicenseKeySetId() {
        return offlineLicenseKeySetId;
    }

    @Override
    public Map<String, String> queryKeyStatus() {
        return sessionId == null ? null : manager.exoMediaDrm().queryKeyStatus(sessionId);
    }

    @Override
    public void g(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (eventDispatcher != null) {
            dispatchers.add(eventDispatcher);
        }
        if (++referenceCount == 1) {
            open();
        } else if (eventDispatcher != null) {
            eventDispatcher.drmSessionAcquired(state);
        }
    }

    @Override
    public void h(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (eventDispatcher != null) {
            dispatchers.remove(eventDispatcher);
            eventDispatcher.drmSessionReleased();
        }
        if (referenceCount > 0 && --referenceCount > 0) {
            return;
        }
        state = STATE_RELEASED;
        if (sessionId != null) {
            manager.exoMediaDrm().closeSession(sessionId);
            sessionId = null;
        }
        manager.onSessionReleased(this);
    }

    void fail(Exception cause) {
        error = new DrmSessionException(cause, 6000);
        state = STATE_ERROR;
        for (DrmSessionEventListener.EventDispatcher dispatcher : listeners()) {
            dispatcher.e(cause);
        }
    }

    /** Each acquiring dispatcher once, however often it acquired the session. */
    private Set<DrmSessionEventListener.EventDispatcher> listeners() {
        return new LinkedHashSet<>(dispatchers);
    }

    private void open() {
        try {
            sessionId = manager.exoMediaDrm().openSession();
            state = STATE_OPENED;
        } catch (Exception e) {
            fail(e);
            return;
        }
        for (DrmSessionEventListener.EventDispatcher dispatcher : dispatchers) {
            dispatcher.drmSessionAcquired(state);
        }
        if (offlineLicenseKeySetId != null && manager.mode() < 2) {
            state = STATE_OPENED_WITH_KEYS;
            for (DrmSessionEventListener.EventDispatcher dispatcher : dispatchers) {
                dispatcher.drmKeysRestored();
            }
            return;
        }
        int keyType = manager.mode() == 3 ? 3 : manager.mode() == 2 ? 2 : 1;
        byte[] scope = keyType == 3 ? offlineLicenseKeySetId : sessionId;
        new Thread(() -> {
            try {
                ExoMediaDrm.KeyRequest request = manager.exoMediaDrm().getKeyRequest(scope,
                        schemeDatas.isEmpty() ? Collections.emptyList() : schemeDatas, keyType,
                        manager.keyRequestParameters());
                byte[] response = manager.callback().executeKeyRequest(manager.uuid(), request);
                manager.handler().post(() -> onKeyResponse(scope, keyType, response));
            } catch (Exception e) {
                // A failed licence request reports what failed it, such as the server's response code.
                Exception cause = e instanceof MediaDrmCallbackException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                manager.handler().post(() -> fail(cause));
            }
        }, "DrmKeyRequest").start();
    }

    private void onKeyResponse(byte[] scope, int keyType, byte[] response) {
        if (state == STATE_RELEASED) {
            return;
        }
        try {
            byte[] keySetId = manager.exoMediaDrm().provideKeyResponse(scope, response);
            if (keyType == 3) {
                offlineLicenseKeySetId = null;
                for (DrmSessionEventListener.EventDispatcher dispatcher : listeners()) {
                    dispatcher.drmKeysRemoved();
                }
                return;
            }
            if (keyType == 2 && keySetId != null && keySetId.length != 0) {
                offlineLicenseKeySetId = keySetId;
            }
            state = STATE_OPENED_WITH_KEYS;
            for (DrmSessionEventListener.EventDispatcher dispatcher : listeners()) {
                dispatcher.drmKeysLoaded();
            }
        } catch (Exception e) {
            fail(e);
        }
    }
}

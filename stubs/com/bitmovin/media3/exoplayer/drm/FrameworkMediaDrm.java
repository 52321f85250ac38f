// Stand-in for the media engine's FrameworkMediaDrm: ExoMediaDrm over the device's media DRM, which
// here is a plain device (b) with Widevine and ClearKey.
package com.bitmovin.media3.exoplayer.drm;

import android.media.DeniedByServerException;
import android.media.UnsupportedSchemeException;
import android.util.Base64;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final UUID a;
    public final Device b;

    private FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.a = uuid;
        this.b = new Device(uuid);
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
        // The engine picks the scheme data matching its scheme and may rewrite the init data; here
        // the first is used as is.
        DrmInitData.SchemeData schemeData = schemeDatas == null || schemeDatas.isEmpty() ? null : schemeDatas.get(0);
        byte[] request = b.getKeyRequest(scope, schemeData == null ? null : schemeData.t0, keyType);
        // The license server URL is always empty here, where the engine passes on the platform's.
        return new KeyRequest(request, "", keyType == 3 ? 2 : 0, null);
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

    /**
     * The device's media DRM for one scheme. A key request is built from the init data (a pssh box):
     * Widevine's is the init data itself, ClearKey's the JSON of the box's key ids. A licence is kept
     * with its session, an offline one under a key set id of its own; a ClearKey licence must be the
     * JSON of its keys.
     */
    public static final class Device {
        private static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
        private final UUID uuid;
        private final Map<String, String> properties = new HashMap<>();
        /** Key type of each open session (0 before its key request) by session id. */
        private final Map<String, Integer> sessions = new HashMap<>();
        private final Map<String, byte[]> licences = new HashMap<>();
        private int nextId;

        Device(UUID uuid) throws UnsupportedSchemeException {
            if (!uuid.equals(C.d) && !uuid.equals(CLEARKEY_UUID)) {
                throw new UnsupportedSchemeException("Unsupported DRM scheme: " + uuid);
            }
            this.uuid = uuid;
        }

        public synchronized void setPropertyString(String name, String value) {
            properties.put(name, value);
        }

        synchronized byte[] openSession() {
            byte[] sessionId = ByteBuffer.allocate(4).putInt(++nextId).array();
            sessions.put(key(sessionId), 0);
            return sessionId;
        }

        synchronized void closeSession(byte[] sessionId) {
            sessions.remove(key(sessionId));
            licences.remove(key(sessionId));
        }

        synchronized byte[] getKeyRequest(byte[] scope, byte[] initData, int keyType) throws Exception {
            if (keyType == 3) {
                return scope;
            }
            if (!sessions.containsKey(key(scope))) {
                throw new IllegalStateException("No open session for the key request");
            }
            sessions.put(key(scope), keyType);
            if (!uuid.equals(CLEARKEY_UUID)) {
                return initData;
            }
            JSONArray kids = new JSONArray();
            ByteBuffer pssh = initData == null ? ByteBuffer.allocate(0) : ByteBuffer.wrap(initData);
            if (pssh.remaining() >= 32 && (pssh.getInt(8) >>> 24) == 1) {
                pssh.position(28);
                int count = pssh.getInt();
                for (int index = 0; index < count && pssh.remaining() >= 16; index++) {
                    byte[] kid = new byte[16];
                    pssh.get(kid);
                    kids.put(Base64.encodeToString(kid, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
                }
            }
            JSONObject request = new JSONObject();
            request.put("kids", kids);
            request.put("type", keyType == 2 ? "persistent-license" : "temporary");
            return request.toString().getBytes(StandardCharsets.UTF_8);
        }

        synchronized byte[] provideKeyResponse(byte[] scope, byte[] response) throws Exception {
            if (response == null || response.length == 0) {
                throw new DeniedByServerException("Empty licence");
            }
            if (uuid.equals(CLEARKEY_UUID)) {
                JSONArray keys = new JSONObject(new String(response, StandardCharsets.UTF_8)).getJSONArray("keys");
                if (keys.length() == 0) {
                    throw new DeniedByServerException("Licence without keys");
                }
            }
            Integer keyType = sessions.get(key(scope));
            if (keyType == null) {
                // A release of stored keys: the key set id is the scope.
                licences.remove(key(scope));
                return new byte[0];
            }
            if (keyType == 2) {
                byte[] keySetId = ("keySet" + ++nextId).getBytes(StandardCharsets.UTF_8);
                licences.put(key(keySetId), response);
                return keySetId;
            }
            licences.put(key(scope), response);
            return new byte[0];
        }

        synchronized Map<String, String> queryKeyStatus(byte[] sessionId) {
            Map<String, String> status = new HashMap<>();
            // Only a LicenseType entry for a session holding a licence, instead of the platform's
            // own key status map.
            if (sessions.containsKey(key(sessionId)) && licences.containsKey(key(sessionId))) {
                status.put("LicenseType", "Streaming");
            }
            return status;
        }

        synchronized void close() {
            sessions.clear();
            licences.clear();
        }

        private static String key(byte[] id) {
            return Base64.encodeToString(id, Base64.NO_WRAP);
        }
    }
}

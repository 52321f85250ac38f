/*
 * Rebuilds an OfflineContent from stored bytes. The bytes are read as UTF-8 JSON into
 * OfflineRequestData, and its callbacksData is then unmarshalled from a parcel into
 * OfflineCallbacks. Restored Widevine callbacks are attached to the source's Widevine DRM config,
 * and the source identifier callback goes to OfflineContent.create. A failure to restore callbacks
 * only drops them, while a JSON decoding failure is not caught and propagates.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.serialization.SerializersRegistry;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.util.ParcelUtil;

import kotlinx.serialization.json.Json;

import runtime.ResultExceptions;
import runtime.ResultFailures;

import kotlin.text.Charsets;

public final class OfflineContentDeserializer {

    public static final OfflineContent deserialize(byte[] data) {
        Json json = (Json) SerializersRegistry.sourceJson.getValue();
        OfflineRequestData content = json.decodeFromString(
                OfflineRequestData.Companion.serializer(),
                new String(data, Charsets.UTF_8)
        );
        Object deserializationResult;
        try {
            // The cast sits inside the try, so a value of another type is handled like an
            // unmarshalling failure.
            deserializationResult = (OfflineCallbacks) ParcelUtil.unmarshall(
                    content.callbacksData, OfflineCallbacks.CREATOR);
        } catch (Throwable e) {
            deserializationResult = ResultFailures.createFailure(e);
        }
        // Callbacks that cannot be restored are left out
        if (ResultExceptions.exceptionOrNull(deserializationResult) != null) {
            deserializationResult = null;
        }
        OfflineCallbacks callbacks2 = (OfflineCallbacks) deserializationResult;

        // Null at any level (callbacks, drmCallbacks or widevineCallbacks) skips the DRM step.
        WidevineCallbacks widevineCallbacks = callbacks2 != null && callbacks2.drmCallbacks != null
                ? callbacks2.drmCallbacks.widevineCallbacks : null;
        if (widevineCallbacks != null) {
            DrmConfig drmConfig = content.sourceConfig.drmConfig;
            WidevineConfig widevineConfig = (drmConfig instanceof WidevineConfig) ? (WidevineConfig) drmConfig : null;
            if (widevineConfig != null) {
                // Mutates the deserialized source config's DRM object, so the returned content
                // carries these callbacks. A non-Widevine DRM config leaves them unused.
                widevineConfig.prepareMessageCallback = widevineCallbacks.prepareMessageCallback;
                widevineConfig.prepareLicenseCallback = widevineCallbacks.prepareLicenseCallback;
            }
        }
        return OfflineContent.Companion.create(
                content.id,
                content.name,
                content.sourceConfig,
                callbacks2 != null ? callbacks2.sourceIdentifierCallback : null);
    }
}

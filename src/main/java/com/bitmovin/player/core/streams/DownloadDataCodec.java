/*
 * Turns an OfflineContent into UTF-8 JSON bytes. It gathers the content's resource identifier
 * callback and, when the DRM config is a WidevineConfig, its message and license callbacks, then
 * wraps them in OfflineCallbacks and flattens that object into raw Parcel bytes. Those bytes
 * travel inside an OfflineRequestData next to the content id, root folder and source config, which
 * the shared source Json instance then encodes.
 */
package com.bitmovin.player.core.streams;

import android.os.Parcel;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.offline2.OfflineCallbacks;
import com.bitmovin.player.core.offline2.OfflineParcelConstants;
import com.bitmovin.player.core.offline2.OfflineRequestData;
import com.bitmovin.player.core.offline2.WidevineCallbackAdapter;
import com.bitmovin.player.core.offline2.WidevineCallbacks;
import com.bitmovin.player.core.serialization.JsonProvider;
import com.bitmovin.player.core.serialization.SerializersRegistry;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.util.ParcelUtil;

import kotlinx.serialization.json.Json;

import java.util.Objects;

import kotlin.text.Charsets;

import app.core.Intrinsics;

public final class DownloadDataCodec {
    public static final byte[] serializeContent(OfflineContent content) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        Objects.requireNonNull(JsonProvider.INSTANCE);
        // The Json instance comes from the shared registry's lazy value, so every call uses the
        // same configured encoder.
        Json serializationJson = (Json)SerializersRegistry.sourceJson.getValue();
        Object offlineRequestDataCompanion = OfflineRequestData.Companion;
        String str = content.contentId;
        String str2 = content.rootFolder;
        SourceConfig sourceConfig = content.sourceConfig;
        ResourceIdentifierCallback resourceIdentifierCallback = content.resourceIdentifierCallback;
        DrmConfig drmConfig = content.sourceConfig.drmConfig;
        // A null or non-Widevine DRM config fails this instanceof test, so both Widevine callbacks
        // below stay null.
        boolean z = drmConfig instanceof WidevineConfig;
        PrepareLicenseCallback noLicenseCallback = null;
        WidevineConfig messageConfig;
        if (z) {
            messageConfig = (WidevineConfig)drmConfig;
        } else {
            messageConfig = null;
        }
        PrepareMessageCallback drmMessageHandler = messageConfig != null ? messageConfig.prepareMessageCallback : null;
        WidevineConfig licenseConfig;
        if (z) {
            licenseConfig = (WidevineConfig)drmConfig;
        } else {
            licenseConfig = null;
        }
        PrepareLicenseCallback widevineRequestHandler = licenseConfig != null ? licenseConfig.prepareLicenseCallback : noLicenseCallback;

        // The Widevine callbacks are wrapped even when both are null, so OfflineCallbacks always
        // receives an adapter object.
        WidevineCallbacks widevineCallbacks = new WidevineCallbacks(drmMessageHandler, widevineRequestHandler);
        WidevineCallbackAdapter widevineCallbackAdapter = new WidevineCallbackAdapter(widevineCallbacks);
        OfflineCallbacks offlineCallbacks = new OfflineCallbacks(resourceIdentifierCallback, widevineCallbackAdapter);

        int parcelFlags = OfflineParcelConstants.flags;
        int utilFlags = ParcelUtil.DEFAULT_FLAGS;
        // The callbacks are written with flags 0 and marshalled to a byte array before the Parcel
        // is recycled. Marshalling must come first because a recycled Parcel goes back to the pool
        // and must not be read.
        Parcel serializedObject = Parcel.obtain();
        offlineCallbacks.writeToParcel(serializedObject, 0);
        byte[] originalToCloneByteArray = serializedObject.marshall();
        serializedObject.recycle();
        Intrinsics.checkNotNullExpressionValue(originalToCloneByteArray, "let(...)");
        OfflineRequestData data = new OfflineRequestData(str, str2, sourceConfig, originalToCloneByteArray);
        Objects.requireNonNull(serializationJson);
        // The JSON string is encoded as UTF-8, so any code decoding these bytes must use the same
        // charset.
        byte[] bytes = serializationJson.encodeToString(OfflineRequestData.Companion.serializer(), data).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }
}

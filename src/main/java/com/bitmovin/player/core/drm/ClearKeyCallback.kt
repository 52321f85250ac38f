package com.bitmovin.player.core.drm

import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.core.source3.ClearKeyEntryKt
import com.bitmovin.player.core.serialization.JsonProvider
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.UUID

/**
 * A [MediaDrmCallback] that answers key requests with the clear key data of the [ClearKeyConfig].
 *
 * It takes the first key ID contained in the request and inserts it in place of the placeholder.
 */
internal class ClearKeyCallback(
    clearKeyConfig: ClearKeyConfig,
) : MediaDrmCallback {

    /**
     * Key JSON built from the config, containing the placeholder that is replaced by the key ID of the request.
     */
    private val keysJson = buildJsonObject {
        put("type", "temporary")
        putJsonArray("keys") {
            clearKeyConfig.entries.forEach { entry ->
                add(ClearKeyEntryKt.toClearKeyJwk(entry, "{{BIT-PLACEHOLDER}}"))
            }
        }
    }.toString()

    /**
     * Provisioning is not supported, so every provision request throws.
     */
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        throw UnsupportedOperationException()

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val requestText = String(request.data)
        // Any request that is not a JSON object, or has no "kids" field, gives an empty key ID.
        // Text that is not valid JSON makes the parse throw.
        val kid = when (val requestJson = JsonProvider.INSTANCE.json.parseToJsonElement(requestText)) {
            // Uses the first key ID of the request, if it contains any
            is JsonObject -> if (requestJson.containsKey("kids")) (requestJson["kids"] as JsonArray)[0].jsonPrimitive.content else ""
            else -> ""
        }

        // Every placeholder is replaced, so all configured entries answer with the same key ID
        // taken from the request.
        return keysJson
            .replace("{{BIT-PLACEHOLDER}}", kid)
            .toByteArray()
    }
}

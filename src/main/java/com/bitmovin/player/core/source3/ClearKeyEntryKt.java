/*
 * Turns a ClearKey config entry into a JSON Web Key object with kty oct and base64url-encoded kid
 * and k values.
 */
package com.bitmovin.player.core.source3;

import android.util.Base64;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import app.core.Intrinsics;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlinx.serialization.json.JsonObjectBuilder;

public final class ClearKeyEntryKt {
    // Builds a JSON Web Key; a missing kid falls back to the given key id.
    public static final JsonObject toClearKeyJwk(ClearKeyConfigEntry clearKeyConfigEntry, String keyId) {
        String encodedKid;
        Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "<this>");
        JsonObjectBuilder builder = new JsonObjectBuilder();
        String kid = clearKeyConfigEntry.kid;
        if (kid == null) {
            encodedKid = null;
        } else {
            // Hex is padded to even length first, so hexToBytes never takes its odd-length empty
            // path; for example, kid abc becomes 0abc, the bytes 0x0A 0xBC. Flags 11 are URL_SAFE,
            // NO_WRAP and NO_PADDING.
            encodedKid = Base64.encodeToString(HexStringKt.hexToBytes(HexStringKt.padHexLength(kid)), 11);
        }
        if (encodedKid == null) {
            // The fallback keyId is put in as given, with no hex conversion or encoding.
            encodedKid = keyId;
        }
        String encodedKey = Base64.encodeToString(HexStringKt.hexToBytes(HexStringKt.padHexLength(clearKeyConfigEntry.key)), 11);
        // kty oct marks a symmetric key.
        JsonElementBuildersKt.put(builder, "kty", "oct");
        JsonElementBuildersKt.put(builder, "kid", encodedKid);
        JsonElementBuildersKt.put(builder, "k", encodedKey);
        return builder.build();
    }
}

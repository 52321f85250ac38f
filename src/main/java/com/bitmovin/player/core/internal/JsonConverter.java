package com.bitmovin.player.core.internal;

import com.bitmovin.player.core.serialization.SerializersRegistry;

import kotlinx.serialization.json.Json;

/**
 * Gives the JSON format that knows the player's own types.
 */
public final class JsonConverter {
    public static final JsonConverter a = new JsonConverter();

    private JsonConverter() {
    }

    public final Json a() {
        // Reads the registry's lazy value, so every call returns the same Json.
        return (Json) SerializersRegistry.fallbackJson.getValue();
    }
}

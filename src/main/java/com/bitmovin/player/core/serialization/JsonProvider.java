package com.bitmovin.player.core.serialization;

import kotlinx.serialization.json.Json;

public final class JsonProvider {
    public static final JsonProvider INSTANCE = new JsonProvider();

    private JsonProvider() {}

    /**
     * Returns the shared instance configured with the player's serializers module, built on first
     * use and reused afterwards.
     */
    public final Json getJson() {
        return (Json) SerializersRegistry.fallbackJson.getValue();
    }
}

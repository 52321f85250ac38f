package com.bitmovin.player.api.drm;

import java.util.UUID;

/**
 * ClearKey protection with the keys given in the config.
 */
public final class ClearKeyConfig extends DrmConfig {
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    public final ClearKeyConfigEntry[] entries;

    public ClearKeyConfig(ClearKeyConfigEntry... entries) {
        // No license URL, since the keys come from the entries; sessions are not kept alive and
        // licenses are not renewed.
        super(CLEARKEY_UUID, null, false, false);
        this.entries = entries;
    }
}

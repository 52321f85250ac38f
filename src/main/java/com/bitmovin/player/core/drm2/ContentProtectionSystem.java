package com.bitmovin.player.core.drm2;

/**
 * A DRM system that can protect a content; written as "widevine", "playready" or "clearkey".
 */
public enum ContentProtectionSystem {
    /**
     * Constant names differ in case from their written forms, so mapping needs conversion.
     */
    Widevine,
    PlayReady,
    ClearKey
}

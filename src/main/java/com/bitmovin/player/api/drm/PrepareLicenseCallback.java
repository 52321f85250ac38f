package com.bitmovin.player.api.drm;

/**
 * Turns the license server's response into the license passed to the DRM system.
 */
public interface PrepareLicenseCallback {
    /**
     * Takes the raw response bytes; whatever it returns is handed on as the license.
     */
    byte[] prepareLicense(byte[] licenseResponse);
}

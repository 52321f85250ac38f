package com.bitmovin.player.api.drm;

/**
 * Turns the DRM system's key request into the message sent to the license server.
 */
public interface PrepareMessageCallback {
    /**
     * Takes the key request bytes; whatever it returns is what goes to the license server.
     */
    byte[] prepareMessage(byte[] keyMessage);
}

package com.bitmovin.player.api.advertising;

/**
 * Declares no members beyond Ad; it only narrows the type.
 */
public interface OverlayAd extends Ad {
}

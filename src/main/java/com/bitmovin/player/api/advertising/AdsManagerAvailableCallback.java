package com.bitmovin.player.api.advertising;

/**
 * Called when the ads SDK's ads manager is available.
 */
public interface AdsManagerAvailableCallback {
}

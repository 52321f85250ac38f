package com.bitmovin.player.api.advertising;

/**
 * Declares no members of its own; it only narrows AdConfig.
 */
public interface AdTagConfig extends AdConfig {
}

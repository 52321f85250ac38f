package com.bitmovin.player.api.advertising.ima;

import com.bitmovin.player.api.advertising.AdTagConfig;

/**
 * Declares no members of its own; it only narrows AdTagConfig.
 */
public interface ImaAdTagConfig extends AdTagConfig {
}

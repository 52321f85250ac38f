/*
 * Extends the public remote control API with one extra query, isPaused.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.RemoteControlApi;

public interface CastRemoteControl extends RemoteControlApi {
    boolean isPaused();
}

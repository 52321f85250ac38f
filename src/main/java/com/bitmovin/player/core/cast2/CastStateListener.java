/*
 * Callback that receives the playing source, the playhead position and the pause flag.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.source.InternalSource;

public interface CastStateListener {
    void onStateChanged(InternalSource playingSource, double playhead, boolean isPaused);
}

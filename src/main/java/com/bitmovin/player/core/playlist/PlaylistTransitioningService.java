/*
 * Disposable hook told which source became active so playlist state can follow.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.InternalSource;

public interface PlaylistTransitioningService extends Disposable {
    void onSourceActivated(InternalSource source);
}

package com.bitmovin.player.core.time;

import com.bitmovin.player.base.internal.Disposable;

/**
 * Tracks the live edge of the active live source and the time shift range it allows.
 */
public interface LiveTimeShift extends Disposable {
    double getTargetLatency();

    double getLiveEdgePosition();

    double getMaxTimeShift();
}

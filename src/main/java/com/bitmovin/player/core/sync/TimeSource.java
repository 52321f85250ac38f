package com.bitmovin.player.core.sync;

import com.bitmovin.player.base.internal.Disposable;

/**
 * Interface for time sources that resolve server time.
 */
public interface TimeSource extends Disposable {

    /**
     * Returns the epoch time in milliseconds at which the elapsed realtime clock started,
     * based on the synchronized server time once available and on the device clock otherwise.
     */
    public long getServerTimeMillis();

}

/*
 * Declares license renewal, which may throw NoConnectionException, plus cancel and release for
 * offline background tasks.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;

public interface OfflineTaskController {
    void renewOfflineLicense(boolean paused) throws NoConnectionException;

    void cancel();

    void release();
}

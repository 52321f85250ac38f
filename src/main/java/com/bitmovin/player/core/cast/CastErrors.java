/*
 * Turns a nonzero cast session status code into a player warning event.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;

public final class CastErrors {

    /**
     * Emits a RemotePlaybackFailed warning whose message includes the numeric status code. The
     * listener in this package calls it only when the code is not 0.
     */
    public static void reportSessionError(GeneralEmitter eventEmitter, int statusCode) {
        eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, androidx.constraintlayout.core.a_2.a("The cast session ended with an error code: ", statusCode, " See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.")));
    }
}

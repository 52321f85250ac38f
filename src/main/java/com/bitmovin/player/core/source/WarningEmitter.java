/*
 * Emits a warning player event with code FeatureContextuallyUnsupported and the caller's message;
 * RemotePlayer uses it for its ad operations.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;

public final class WarningEmitter {
    public static final void emitUnsupported(GeneralEmitter generalEmitter, String str) {
        generalEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, str));
    }
}

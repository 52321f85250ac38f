/*
 * Helpers that wrap the caller's message in a PlayerEvent.Warning with a fixed warning code and
 * pass it to the emitter's onEvent.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

import app.core.Intrinsics;

public final class WarningEventsKt {

    public static final void emitIncorrectApiUsageWarning(GeneralEmitter eventEmitter, String message) {
        Intrinsics.checkNotNullParameter(eventEmitter, "<this>");
        // Only the emitter is null-checked; the message is passed into the warning as given.
        final PlayerEvent.Warning warning = new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message);
        eventEmitter.onEvent(warning);
    }

    public static final void emitFeatureUnsupportedWarning(GeneralEmitter eventEmitter, String message) {
        Intrinsics.checkNotNullParameter(eventEmitter, "<this>");
        final PlayerEvent.Warning warning = new PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message);
        eventEmitter.onEvent(warning);
    }
}

/*
 * Emits a player warning with code IncorrectApiUsage when an API has no effect because no playback
 * session is active.
 */
package com.bitmovin.player.core.errors;

import androidx.appcompat.graphics.drawable.StringFormatter;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.GeneralEmitter;

import app.core.Intrinsics;

public final class ApiUsageWarningsKt {
    public static final void warnNoActiveSession(GeneralEmitter generalEmitter, String apiName) {
        Intrinsics.checkNotNullParameter(generalEmitter, "<this>");
        // The API name fills the single %s slot in the fixed message text.
        generalEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, StringFormatter.format(new Object[]{apiName}, 1, "There is no active playback session, therefore %s has no effect.", "format(...)")));
    }
}

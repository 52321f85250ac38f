/*
 * Playlist for contexts without an active session: seek never moves playback. Every call only
 * forwards the emitter and the name "seek" to warnNoActiveSession.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.errors.ApiUsageWarningsKt;
import com.bitmovin.player.core.events.GeneralEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedPlaylistSeeker implements Playlist {
    public final GeneralEmitter eventEmitter;

    public UnsupportedPlaylistSeeker(GeneralEmitter generalEmitter) {
        Intrinsics.checkNotNullParameter(generalEmitter, "eventEmitter");
        eventEmitter = generalEmitter;
    }

    @Override
    public final void seek(Source source, double time) {
        // The source and time are ignored entirely.
        ApiUsageWarningsKt.warnNoActiveSession(eventEmitter, "seek");
    }
}

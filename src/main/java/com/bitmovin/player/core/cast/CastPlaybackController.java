/*
 * Contract for remote playback control: looking up sources by index or instance, checking
 * readiness, deferring work until ready, and teardown.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.source.InternalSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CastPlaybackController {
    void destroy();

    InternalSource getSession(int i);

    Integer getSourceIndex(Source source);

    boolean isReady();

    void whenReady(Function0<Unit> function0);
}

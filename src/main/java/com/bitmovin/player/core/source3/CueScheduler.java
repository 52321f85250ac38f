/*
 * Contract for reporting cues against a playback position: advance, seek, reset, enable, disable
 * and a listener.
 */
package com.bitmovin.player.core.source3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public interface CueScheduler<T> {
    void advanceTo(long position);

    void disable();

    void enable();

    void reset();

    void seekTo(long position);

    void setListener(Function2<? super Long, ? super T, Unit> listener);
}

/*
 * Each invoke() returns a new Timer, so every NtpTimeSource gets its own timer thread, which its
 * dispose() cancels.
 */
package com.bitmovin.player.core.sync;

import java.util.Timer;

/**
 * Supplies a new Timer on each invocation.
 */
public final class TimerProvider extends hm.q_2<Timer> implements gm.a_2<Timer> {

    public static final TimerProvider INSTANCE = new TimerProvider();

    public TimerProvider() {
        super(0);
    }

    @Override
    public final Timer invoke() {
        return new Timer();
    }
}

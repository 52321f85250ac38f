/*
 * Exposes TimerProvider.INSTANCE as the Timer source that NtpTimeSource invokes.
 */
package com.bitmovin.player.core.sync;

import java.util.Timer;

public final class SyncModule {

    public final gm.a_2<Timer> timerProvider;

    public SyncModule() {
        this.timerProvider = TimerProvider.INSTANCE;
    }
}

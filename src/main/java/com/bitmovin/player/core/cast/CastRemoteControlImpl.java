/*
 * Answers remote-control queries from the shared cast manager's castState and runs start and stop
 * requests on the main handler. Each query compares castState against a fixed code: 3 for paused,
 * 4 for buffering, and anything other than 1 for an active session. Start and stop only post work,
 * so they return before it runs.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import cast2.CastDisconnectCommand;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.events.GeneralEmitter;
import app.core.ql2;

public final class CastRemoteControlImpl implements CastRemoteControl {

    public final Handler mainHandler;

    public final GeneralEmitter eventEmitter;

    public CastRemoteControlImpl(Handler mainHandler, GeneralEmitter eventEmitter) {
        ql2.f(mainHandler, "mainHandler");
        ql2.f(eventEmitter, "eventEmitter");
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public boolean isPaused() {
        return BitmovinCastManager.getInstance().castState == 3;
    }

    @Override
    public boolean isSessionActive() {
        return BitmovinCastManager.getInstance().castState != 1;
    }

    @Override
    public boolean isBuffering() {
        return BitmovinCastManager.getInstance().castState == 4;
    }

    @Override
    public void startCasting() {
        Handler handler = this.mainHandler;

        handler.post(new androidx.work.impl.background.systemalarm.a_2(this, 2));
    }

    @Override
    public void stopCasting() {
        Handler handler = this.mainHandler;
        handler.post(CastDisconnectCommand.INSTANCE);
    }
}

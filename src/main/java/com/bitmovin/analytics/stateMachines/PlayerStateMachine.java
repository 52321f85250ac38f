package com.bitmovin.analytics.stateMachines;

import com.bitmovin.analytics.BitmovinAnalytics;
import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.data.EventData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Follows the player from state to state; leaving a state closes its sample: how long it lasted
 * and which stretch of the video it covered.
 */
public final class PlayerStateMachine {
    /** A playing stretch longer than this is cut into samples. */
    public static final long HEARTBEAT_MS = 59_000;

    public final BitmovinAnalytics analytics;
    public final PlayerAdapter adapter;
    /**
     * Starts in READY, timed from construction, at video time 0.
     */
    private PlayerState state = PlayerStates.READY;
    private long enteredAt = System.currentTimeMillis();
    private long videoTimeStart;

    public PlayerStateMachine(BitmovinAnalytics analytics, PlayerAdapter adapter) {
        this.analytics = analytics;
        this.adapter = adapter;
    }

    public synchronized PlayerState getState() {
        return state;
    }

    /** Closes the present state's sample and enters dest, running before in between. */
    public synchronized void transition(PlayerState dest, long videoTime, Function0<Unit> before) {
        // For the same state there is no sample, and before does not run.
        if (dest == state) {
            return;
        }
        // The old state's sample closes first, so before still sees the old state set, and dest
        // takes effect after before has run.
        sample(videoTime);
        if (before != null) {
            before.invoke();
        }
        state = dest;
    }

    /** Closes the present state's sample and stays, running change in between. */
    public synchronized void sampleAndContinue(long videoTime, Function0<Unit> change) {
        sample(videoTime);
        if (change != null) {
            change.invoke();
        }
    }

    /** Closes the present state's sample once it lasted a heartbeat. */
    public synchronized void heartbeat(long videoTime) {
        // Only elapsed time counts. 60 s in PLAYING gives one sample of 60000 ms, and timing
        // restarts; at 58 s nothing happens.
        if (System.currentTimeMillis() - enteredAt >= HEARTBEAT_MS) {
            sample(videoTime);
        }
    }

    /** Closes the present state's sample, sends one for the error and enters the error state. */
    public synchronized void error(long videoTime, int code, String message) {
        sample(videoTime);
        EventData eventData = adapter.g(adapter.f());
        // The error sample has no duration, and its start equals its end.
        eventData.setState(PlayerStates.ERROR.a);
        eventData.errorCode = code;
        eventData.errorMessage = message;
        eventData.setVideoTimeStart(videoTime);
        eventData.setVideoTimeEnd(videoTime);
        analytics.d(eventData);
        // Set after sample(), so the next sample is timed from here.
        state = PlayerStates.ERROR;
    }

    /**
     * Duration runs from entry until now; only the four listed states also fill their own field.
     * Entered at 1000 and called at 4000 while BUFFERING gives duration and buffered 3000. The
     * next stretch starts at now and at videoTime.
     */
    private void sample(long videoTime) {
        long now = System.currentTimeMillis();
        long duration = now - enteredAt;
        EventData eventData = adapter.g(adapter.f());
        eventData.setState(state.a);
        eventData.duration = duration;
        if (state == PlayerStates.PLAYING) {
            eventData.played = duration;
        } else if (state == PlayerStates.PAUSE) {
            eventData.paused = duration;
        } else if (state == PlayerStates.BUFFERING) {
            eventData.buffered = duration;
        } else if (state == PlayerStates.SEEKING) {
            eventData.seeked = duration;
        }
        eventData.setVideoTimeStart(videoTimeStart);
        eventData.setVideoTimeEnd(videoTime);
        analytics.d(eventData);
        enteredAt = now;
        videoTimeStart = videoTime;
    }
}

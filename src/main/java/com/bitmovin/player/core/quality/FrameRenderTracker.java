/*
 * Records the clock time of each rendered frame in a list, after registering a frame callback on
 * the player engine at construction. On each render it first drops leading entries that a
 * LatePositionPredicate built from the current time accepts, then appends the current time. Both
 * steps run under one lock, so concurrent renders cannot interleave. dispose asks the engine to
 * remove a frame callback.
 */
package com.bitmovin.player.core.quality;

import base.KotlinUnit;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.Clock2;
import functions.PreparedCallback;
import player.events.LatePositionPredicate;
import runtime.FunctionReferenceBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class FrameRenderTracker implements SourceFactoryProvider {
    public final PlayerEngine exoPlayer;
    /**
     * Frame timestamps in the order they were recorded, oldest first; onFrameRendered changes it
     * only while holding the lock.
     */
    public final ArrayList frameTimes;
    public final ReentrantLock lock;
    public final Clock2 timeProvider;

    public FrameRenderTracker(PlayerEngine bitmovinExoPlayer, Clock2 timeProvider) {
        this.exoPlayer = bitmovinExoPlayer;
        this.timeProvider = timeProvider;
        this.frameTimes = new ArrayList();
        this.lock = new ReentrantLock();
        // Registering in the constructor means frames are tracked as soon as the tracker exists.
        bitmovinExoPlayer.addCallback(new FrameRenderedHandler(this));
    }

    public static final boolean onFrameRendered(FrameRenderTracker tracker) {
        ReentrantLock reentrantLock = tracker.lock;
        reentrantLock.lock();
        try {
            // A single timestamp feeds both the pruning predicate and the appended entry, so they
            // agree on "now".
            long currentTime = tracker.timeProvider.getCurrentTime();
            ArrayList arrayList = tracker.frameTimes;
            LatePositionPredicate predicate = new LatePositionPredicate(currentTime);
            Iterator iterator = arrayList.iterator();
            // Drops the leading frame times the predicate matches before recording the new one.
            while (iterator.hasNext() && ((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                iterator.remove();
            }
            // Returns the list's add result, which both callback adapters discard.
            return tracker.frameTimes.add(Long.valueOf(currentTime));
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Passes a fresh FrameRenderedUnregister instance to the engine's removeCallback.
     */
    @Override
    public final void dispose() {
        this.exoPlayer.removeCallback(new FrameRenderedUnregister(this));
    }

    /**
     * Adapter handed to addCallback; each invocation records one frame on the bound tracker.
     */
    public static final class FrameRenderedHandler extends FunctionReferenceBase implements PreparedCallback {
        public FrameRenderedHandler(Object receiver) {
            super(0, receiver, FrameRenderTracker.class, "onFrameRendered", "onFrameRendered()Z", 8);
        }

        @Override
        public final Object invoke() {
            FrameRenderTracker.onFrameRendered((FrameRenderTracker) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Behaves the same as FrameRenderedHandler; dispose creates an instance of it to pass to
     * removeCallback.
     */
    public static final class FrameRenderedUnregister extends FunctionReferenceBase implements PreparedCallback {
        public FrameRenderedUnregister(Object receiver) {
            super(0, receiver, FrameRenderTracker.class, "onFrameRendered", "onFrameRendered()Z", 8);
        }

        @Override
        public final Object invoke() {
            FrameRenderTracker.onFrameRendered((FrameRenderTracker) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }
}

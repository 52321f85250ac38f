/*
 * Dagger factory whose get builds a new MediaPeriodTracker on every call; the holder's INSTANCE is
 * one shared factory, not one shared tracker.
 */
package com.bitmovin.player.core.analytics2;

import dagger.internal.Factory;

public final class MediaPeriodTrackerFactory implements Factory {

    public static final class MediaPeriodTrackerHolder {

        public static final MediaPeriodTrackerFactory INSTANCE = new MediaPeriodTrackerFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new MediaPeriodTracker();
    }
}

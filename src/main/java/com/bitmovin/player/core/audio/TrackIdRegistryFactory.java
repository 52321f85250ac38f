/*
 * Dagger factory whose get returns a new TrackIdRegistry on each call, so ids are shared only by
 * code holding the same registry.
 */
package com.bitmovin.player.core.audio;

import dagger.internal.Factory;

public final class TrackIdRegistryFactory implements Factory {

    public static final class TrackIdRegistryHolder {

        public static final TrackIdRegistryFactory INSTANCE = new TrackIdRegistryFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TrackIdRegistry();
    }
}

/*
 * Dagger factory whose get returns a new NoOpVrApi on each call.
 */
package com.bitmovin.player.core.vr;

import dagger.internal.Factory;

public final class NoOpVrApiFactory implements Factory {

    public static final class NoOpVrApiHolder {

        public static final NoOpVrApiFactory INSTANCE = new NoOpVrApiFactory();
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new NoOpVrApi();
    }
}

/*
 * Dagger factory whose single shared INSTANCE lives in a holder class; get() returns a new
 * ThumbnailCalculator each time, and that class holds no state.
 */
package com.bitmovin.player.core.thumbnail;

import dagger.internal.Factory;

public final class ThumbnailCalculatorProvider implements Factory<ThumbnailCalculator> {

    public static final class ThumbnailCalculatorHolder {
        public static final ThumbnailCalculatorProvider INSTANCE = new ThumbnailCalculatorProvider();
    }

    @Override // javax.inject.Provider
    public ThumbnailCalculator get() {
        return new ThumbnailCalculator();
    }
}

/*
 * Creates a new BufferLevelCalculator on each get call from the source id, source store and gated
 * load control its three providers supply. Each provider is read once per call, so the calculator
 * stays bound to that id, store and load control for its whole life. Calling get again yields a
 * separate calculator rather than a shared one.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

public final class BufferLevelCalculatorFactory implements ll.b_2 {
    public final Provider<GatedLoadControl> loadControlProvider;
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore2> storeProvider;

    public BufferLevelCalculatorFactory(Provider<String> sourceIdProvider, Provider<SourceStore2> storeProvider, Provider<GatedLoadControl> loadControlProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.loadControlProvider = loadControlProvider;
    }

    @Override
    public final Object get() {
        String sourceId = this.sourceIdProvider.get();
        SourceStore2 store = this.storeProvider.get();
        GatedLoadControl loadControl = this.loadControlProvider.get();
        return new BufferLevelCalculator(sourceId, store, loadControl);
    }
}

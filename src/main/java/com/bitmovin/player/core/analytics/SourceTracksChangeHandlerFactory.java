/*
 * Assembles a SourceTrackListener from four injected values: the source id, the SourceStore, a
 * TracksChangeListener and a PlayerEngine. Each get call reads all four providers again and
 * returns a new listener, typed as Object.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.SourceStore;

public final class SourceTracksChangeHandlerFactory implements ll.b_2 {
    public final Provider<String> sourceIdProvider;
    public final Provider<SourceStore> sourceStoreProvider;
    /**
     * Supplies the TracksChangeListener handed to the listener as its change handler.
     */
    public final Provider<TracksChangeListener> tracksChangeHandlerProvider;
    /**
     * Yields a PlayerEngine, which is passed as the listener's fourth constructor argument.
     */
    public final Provider<PlayerEngine> trackSupportPolicyProvider;

    public SourceTracksChangeHandlerFactory(Provider<String> sourceIdProvider, Provider<SourceStore> sourceStoreProvider, Provider<TracksChangeListener> tracksChangeHandlerProvider, Provider<PlayerEngine> trackSupportPolicyProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.tracksChangeHandlerProvider = tracksChangeHandlerProvider;
        this.trackSupportPolicyProvider = trackSupportPolicyProvider;
    }

    @Override
    public final Object get() {
        String str = this.sourceIdProvider.get();
        SourceStore sourceStore = this.sourceStoreProvider.get();
        TracksChangeListener tracksChangeHandler = this.tracksChangeHandlerProvider.get();
        PlayerEngine trackSupportPolicy = this.trackSupportPolicyProvider.get();
        // The argument order must match the SourceTrackListener constructor: id, store, handler,
        // engine.
        return new SourceTrackListener(str, sourceStore, tracksChangeHandler, trackSupportPolicy);
    }
}

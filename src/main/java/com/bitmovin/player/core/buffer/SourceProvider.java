package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.sourceactions.ControlStoreProvider;

import javax.inject.Provider;

public final class SourceProvider implements ll.b_2 {
    public final Provider<ControlStoreProvider> store;

    public SourceProvider(Provider<ControlStoreProvider> store) {
        this.store = store;
    }

    /**
     * Each call wraps the current control store in a new SourceRepository. Nothing is cached.
     */
    @Override
    public final Object get() {
        ControlStoreProvider controlStore = this.store.get();
        return new SourceRepository(controlStore);
    }
}

/*
 * Each get call wraps the base store returned by its provider in a new SourceRepository, which
 * then serves as the buffer API.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.sourceactions.BaseStore;

import javax.inject.Provider;

public final class SourceProvider implements ll.b_2 {
    public final Provider<BaseStore> store;

    public SourceProvider(Provider<BaseStore> store) {
        this.store = store;
    }

    @Override
    public final Object get() {
        BaseStore controlStore = this.store.get();
        return new SourceRepository(controlStore);
    }
}

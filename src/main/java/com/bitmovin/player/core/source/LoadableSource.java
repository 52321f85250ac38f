/*
 * Drives one source's loading state: load() dispatches Loading to the store and emits a Load
 * event, and onPrepared() runs every registered prepared callback in list order before it
 * dispatches Loaded and emits a Loaded event. Both events carry whatever the track list provider
 * returns for this source id, looked up when the event is emitted.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ql2;

public final class LoadableSource implements SourceLifecycleHooks {

    public final String sourceId;
    public final SourceEventEmitter2 eventEmitter;
    public final SourceStore2 store;
    public final ArrayList<gm.a_2> preparedCallbacks;
    public final TrackListProvider sourceProvider;

    public LoadableSource(String sourceId, SourceEventEmitter2 eventEmitter, SourceStore2 store, TrackListProvider sourceProvider) {
        ql2.f(sourceId, "sourceId");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(store, "store");
        ql2.f(sourceProvider, "sourceProvider");
        this.sourceId = sourceId;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.sourceProvider = sourceProvider;
        // Starts empty, so onPrepared() with nothing registered only updates the state and emits
        // Loaded.
        this.preparedCallbacks = new ArrayList<>();
    }

    @Override
    public final void load() {
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadingState.Loading));
        this.eventEmitter.emit(new SourceEvent.Load(this.sourceProvider.getTrackById(sourceId)));
    }

    @Override
    public final synchronized void onPrepared() {
        // Callbacks run before Loaded is dispatched, and they stay in the list afterwards, so a
        // second onPrepared() call runs them all again.
        Iterator<gm.a_2> it = this.preparedCallbacks.iterator();
        while (it.hasNext()) {
            gm.a_2 next = it.next();
            next.invoke();
        }
        this.store.dispatch(new SourceAction.SetLoadingState(this.sourceId, LoadingState.Loaded));
        this.eventEmitter.emit(new SourceEvent.Loaded(this.sourceProvider.getTrackById(sourceId)));
    }

    @Override
    public final synchronized void unload() {
    }
}

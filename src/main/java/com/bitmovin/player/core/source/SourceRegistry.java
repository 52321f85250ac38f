/*
 * Keeps the ordered list of playlist sources and, per source id, the error listener and
 * SourceBundle attached to each one. addListener must run first with a PlaylistComponent, and a
 * second call throws: it builds sources from the PlaylistConfig, hooks an error forwarder on each,
 * creates its bundle and emits SourceAdded. dispose goes through the list and undoes those steps,
 * dispatching unload and removal actions to the store, releasing each source and emitting Unloaded
 * and SourceRemoved events.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.di.PlaylistComponent;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.sourceactions.PlaybackActions;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.StateStore;
import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.ql2;
import sourceerror.SourceErrorForwarder;

public final class SourceRegistry implements TrackRegistry {
        public List<? extends InternalSource> sources;
        public final PlaylistConfig playlistConfig;
        public PlaylistComponent playbackSessionComponent;
        public final GeneralEmitter playerEventEmitter;
        public final StateStore2 store;
        /**
         * Keyed by source id so dispose can detach the same listener object that addListener
         * registered.
         */
        public final LinkedHashMap<String, kotlin.jvm.functions.Function1> listenersBySourceId;
        /**
         * Bundles created in addListener, kept so dispose can dispose them.
         */
        public final LinkedHashMap<String, SourceBundle> componentsBySourceId;

        public SourceRegistry(GeneralEmitter playerEventEmitter, StateStore2 store, PlaylistConfig playlistConfig) {
            ql2.f(playerEventEmitter, "playerEventEmitter");
            ql2.f(store, "store");
            ql2.f(playlistConfig, "playlistConfig");
            this.playerEventEmitter = playerEventEmitter;
            this.store = store;
            this.playlistConfig = playlistConfig;
            this.listenersBySourceId = new LinkedHashMap<>();
            this.componentsBySourceId = new LinkedHashMap<>();
            this.sources = vl.t_2.f;
        }

        @Override
        public final void dispose() {
            // For each source still in the list, teardown runs in a fixed order: detach the
            // listener, dispose the bundle, read state, dispatch to the store, drop the source
            // from the list, release it, then emit events.
            for (InternalSource desc : this.sources) {
                ql2.f(desc, "source");
                if (!isInitialized()) {
                    throw new IllegalStateException("Source registry is not initialized");
                }
                if (this.sources.contains(desc)) {
                    kotlin.jvm.functions.Function1 listener = this.listenersBySourceId.remove(desc.getId());
                    if (listener != null) {
                        desc.getQualitySelector().off(listener);
                    }
                    SourceBundle bundle = this.componentsBySourceId.remove(desc.getId());
                    if (bundle != null) {
                        bundle.dispose();
                    }
                    // Active flag, loading state and index are read before the store actions and
                    // release change them, because the events below depend on the values the
                    // source had before removal.
                    boolean hadSource = desc.isActive();
                    LoadingState previousState = desc.getLoadingState();
                    int index = this.sources.indexOf(desc);
                    // The store sets the source to Unloaded, removes its id from playback state,
                    // then drops its SourceState entry.
                    this.store.dispatch(new SourceAction.SetLoadingState(desc.getId(), LoadingState.Unloaded));
                    this.store.dispatch(new PlaybackActions.RemoveSourceIdAction(desc.getId()));
                    StateStore stateStore = this.store;
                    String sourceId = desc.getId();
                    stateStore.remove(hm.j0_2.a(SourceState.class), sourceId);
                    this.sources = vl.r_2.S(this.sources, desc);
                    desc.release();
                    // Unloaded is emitted only if the source was not already Unloaded; it always
                    // goes to the source's own emitter and also to the player emitter when the
                    // source was active.
                    if (previousState != LoadingState.Unloaded) {
                        SourceEvent event = new SourceEvent.Unloaded();
                        desc.getQualitySelector().emit(event);
                        if (!hadSource) {
                            event = null;
                        }
                        if (!(event == null)) {
                            this.playerEventEmitter.emit(event);
                        }
                    }
                    // SourceRemoved is emitted for every removed source, carrying the index it
                    // held before removal.
                    this.playerEventEmitter.emit(new PlayerEvent.SourceRemoved(desc, index));
                }
            }
        }

        @Override
        public final void addListener(PlaylistComponent component) {
            // Initialization is tied to the component being set, so this guard makes a second call
            // throw.
            if (isInitialized()) {
                throw new IllegalStateException("Source registry is already initialized");
            }
            playbackSessionComponent = component;
            for (InternalSource source : (ArrayList<InternalSource>) (ArrayList) PlaylistConfigMapper.toInternalSources(playlistConfig)) {
                // The new source is inserted at this index, which is also the index reported in
                // SourceAdded.
                int index = cm.b_2.l(this.sources) + 1;
                if (isInitialized()) {
                    // A source already attached to a player is rejected with IllegalStateException
                    // before anything is registered.
                    if (!source.isAttached()) {
                        SourceErrorForwarder errorForwarder = new SourceErrorForwarder(source, this);
                        this.listenersBySourceId.put(source.getId(), errorForwarder);
                        // The forwarder listens only for SourceEvent.Error on the source's own
                        // emitter.
                        source.getQualitySelector().on(hm.j0_2.a(SourceEvent.Error.class), errorForwarder);
                        List list = vl.r_2.e0(this.sources);
                        list.add(index, source);
                        this.sources = vl.r_2.c0(list);
                        // The component's source factory builds the bundle for this source id and
                        // emitter; it is given to the source and stored for disposal.
                        SourceBundle sourceBundle = playbackSessionComponent.getSourceFactory().create(source.getId(), source.getQualitySelector()).getBufferConfig();
                        source.setListener(sourceBundle);
                        this.componentsBySourceId.put(source.getId(), sourceBundle);
                        this.playerEventEmitter.emit(new PlayerEvent.SourceAdded(source, index));
                    } else {
                        throw new IllegalStateException("The source is already attached to a player");
                    }
                } else {
                    throw new IllegalStateException("Source registry is not initialized");
                }
            }
        }

        public final boolean isInitialized() {
            // True once addListener has stored a component.
            return this.playbackSessionComponent != null;
        }

    @Override
    public final List<InternalSource> getItems() {
        // Returns the current list field as it stands; the list is replaced on each add or remove.
        return (List<InternalSource>) sources;
    }
}

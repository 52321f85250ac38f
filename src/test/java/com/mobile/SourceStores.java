package com.mobile;

import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.MutableState;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.PlaybackStore;
import com.bitmovin.player.core.sourceactions.PlayerStore;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.sourceactions.StateStore3;

import java.lang.reflect.Proxy;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** What a source's processors take in tests: the store of one source "source", unconfined scopes and an emitter. */
public final class SourceStores {
    /** Scopes and dispatchers that run their coroutines at once on the calling thread. */
    public static final ScopeProvider UNCONFINED = new ScopeProvider() {
        @Override
        public CoroutineScope createScope(String name) {
            return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        }

        @Override
        public DispatcherProvider getDispatcherProvider() {
            return new DispatcherProvider() {
                @Override public CoroutineDispatcher getMain() { return Dispatchers.getUnconfined(); }
                @Override public CoroutineDispatcher getDefault() { return Dispatchers.getUnconfined(); }
                @Override public CoroutineDispatcher getIo() { return Dispatchers.getUnconfined(); }
            };
        }
    };

    private SourceStores() {
    }

    /** The store of the one source "source" of a player's playback. */
    public static SourceStore store() {
        return new SourceStore(new PlaybackStore(new PlayerStore(new StateStore3(), new ConfigurableBuffer()),
                new PlaybackStateHolder(new MutableState<>(List.of("source")), new MutableState<>("source"), new MutableState<>(false))),
                new SourceState("source"));
    }

    /** An emitter that adds each event it emits to the list. */
    public static SourceEventEmitter2 emitter(List<Object> events) {
        return (SourceEventEmitter2) Proxy.newProxyInstance(SourceStores.class.getClassLoader(),
                new Class<?>[] {SourceEventEmitter2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("emit")) {
                        events.add(args[0]);
                    }
                    return null;
                });
    }
}

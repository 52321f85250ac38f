package com.bitmovin.player.core.subtitle;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.MutableState;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.PlaybackStore;
import com.bitmovin.player.core.sourceactions.PlayerStore;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.sourceactions.StateStore3;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleTrackProcessorTest {
    private final List<Object> events = new ArrayList<>();
    private final SourceEventEmitter2 emitter = (SourceEventEmitter2) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {SourceEventEmitter2.class}, (proxy, method, args) -> {
                if (method.getName().equals("emit")) {
                    events.add(args[0]);
                }
                return null;
            });
    private final SourceStore store = new SourceStore(new PlaybackStore(new PlayerStore(new StateStore3(),
            new ConfigurableBuffer()), new PlaybackStateHolder(new MutableState<>(List.of("source")),
            new MutableState<>("source"), new MutableState<>(false))), new SourceState("source"));
    private final ScopeProvider scopes = new ScopeProvider() {
        @Override
        public CoroutineScope createScope(String name) {
            return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        }

        @Override
        public DispatcherProvider getDispatcherProvider() {
            return null;
        }
    };
    private final SubtitleTrack english = new SubtitleTrack(null, null, "English", "en", false, "en", false);
    private final SubtitleTrack german = new SubtitleTrack(null, null, "German", "de", false, "de", false);

    @Test
    public void selectionChangesBecomeEventsLocallyAndWhileCasting() {
        new SelectedSubtitleTrackProcessor(store, emitter, new PlayerTrackSelector(null), scopes);
        store.dispatch(new SourceAction.SetSelectedSubtitleTrack("source", english));
        store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Connected));
        store.dispatch(new SourceAction.SetRemoteSelectedSubtitleTrack("source", german));
        assertEquals(List.of(SourceEvent.SubtitleTrackChanged.class, SourceEvent.SubtitleChanged.class,
                SourceEvent.SubtitleTrackChanged.class, SourceEvent.SubtitleChanged.class,
                SourceEvent.SubtitleTrackChanged.class, SourceEvent.SubtitleChanged.class),
                events.stream().map(Object::getClass).toList());
        assertEquals(english, ((SourceEvent.SubtitleTrackChanged) events.get(0)).targetSubtitle);
        assertEquals(english, ((SourceEvent.SubtitleTrackChanged) events.get(2)).sourceSubtitle);
        assertEquals(german, ((SourceEvent.SubtitleTrackChanged) events.get(4)).targetSubtitle);
    }

    @Test
    public void receiverTrackListsAddOnlyTheirNewTracks() {
        new AvailableSubtitleTrackProcessor(scopes, store, emitter);
        store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Connected));
        store.dispatch(new SourceAction.SetRemoteSubtitleTracks("source", List.of(english)));
        events.clear();
        store.dispatch(new SourceAction.SetRemoteSubtitleTracks("source", List.of(english, german)));
        assertEquals(List.of(SourceEvent.SubtitleTrackAdded.class, SourceEvent.SubtitleAdded.class,
                SourceEvent.SubtitleTracksChanged.class), events.stream().map(Object::getClass).toList());
        assertEquals(german, ((SourceEvent.SubtitleTrackAdded) events.get(0)).subtitle);
    }
}

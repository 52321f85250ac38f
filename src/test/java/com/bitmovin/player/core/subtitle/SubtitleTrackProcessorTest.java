package com.bitmovin.player.core.subtitle;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.mobile.SourceStores;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleTrackProcessorTest {
    private final List<Object> events = new ArrayList<>();
    private final SourceEventEmitter2 emitter = SourceStores.emitter(events);
    private final SourceStore store = SourceStores.store();
    private final SubtitleTrack english = new SubtitleTrack(null, null, "English", "en", false, "en", false);
    private final SubtitleTrack german = new SubtitleTrack(null, null, "German", "de", false, "de", false);

    @Test
    public void selectionChangesBecomeEventsLocallyAndWhileCasting() {
        new SelectedSubtitleTrackProcessor(store, emitter, new PlayerTrackSelector(null), SourceStores.UNCONFINED);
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
        new AvailableSubtitleTrackProcessor(SourceStores.UNCONFINED, store, emitter);
        store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Connected));
        store.dispatch(new SourceAction.SetRemoteSubtitleTracks("source", List.of(english)));
        events.clear();
        store.dispatch(new SourceAction.SetRemoteSubtitleTracks("source", List.of(english, german)));
        assertEquals(List.of(SourceEvent.SubtitleTrackAdded.class, SourceEvent.SubtitleAdded.class,
                SourceEvent.SubtitleTracksChanged.class), events.stream().map(Object::getClass).toList());
        assertEquals(german, ((SourceEvent.SubtitleTrackAdded) events.get(0)).subtitle);
    }
}

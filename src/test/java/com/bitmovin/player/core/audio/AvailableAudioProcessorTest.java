package com.bitmovin.player.core.audio;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.mobile.SourceStores;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AvailableAudioProcessorTest {
    @Test
    public void tracksAndQualitiesOfThePlayingPeriodBecomeSourceEvents() {
        List<Object> events = new ArrayList<>();
        SourceStore store = SourceStores.store();
        // Assertions follow each dispatch directly, so events must be emitted within the dispatch
        // itself.
        new AvailableAudioProcessor(SourceStores.UNCONFINED, store, SourceStores.emitter(events));

        CombinedPeriodId period = CombinedPeriodId.FACTORY.create("playlist", "period");
        AudioTrack english = new AudioTrack(null, "English", "en", true, "en", List.of());
        AudioQuality high = new AudioQuality("high", "high", 128_000, null);
        store.dispatch(new SourceAction.UpdateAvailableAudio("source", period, Map.of(english, List.of(high))));
        store.dispatch(new SourceAction.UpdateSelectedAudio("source", period, english, high, false));
        // Nothing is emitted while no period is active, even though available and selected audio
        // are set.
        assertEquals(List.of(), events);

        // Activating "period" emits the track and its quality in this order. The indices 0 and 3
        // below depend on that order.
        store.dispatch(new SourceAction.SetActivePeriodId("source", new PeriodUid.SourceUid("period")));
        assertEquals(List.of(SourceEvent.AudioTrackAdded.class, SourceEvent.AudioAdded.class,
                SourceEvent.AudioTracksChanged.class, SourceEvent.AudioQualityAdded.class,
                SourceEvent.AudioQualitiesChanged.class), events.stream().map(Object::getClass).toList());
        assertEquals(english, ((SourceEvent.AudioTrackAdded) events.get(0)).track);
        assertEquals(high, ((SourceEvent.AudioQualityAdded) events.get(3)).audioQuality);
    }
}

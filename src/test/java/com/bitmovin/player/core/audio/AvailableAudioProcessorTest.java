package com.bitmovin.player.core.audio;

import static org.junit.Assert.assertEquals;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.MutableState;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;
import com.bitmovin.player.core.sourceactions.PlaybackStore;
import com.bitmovin.player.core.sourceactions.PlayerStore;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.sourceactions.StateStore3;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class AvailableAudioProcessorTest {
    @Test
    public void tracksAndQualitiesOfThePlayingPeriodBecomeSourceEvents() {
        List<Object> events = new ArrayList<>();
        SourceEventEmitter2 emitter = (SourceEventEmitter2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SourceEventEmitter2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("emit")) {
                        events.add(args[0]);
                    }
                    return null;
                });
        PlaybackStore playback = new PlaybackStore(new PlayerStore(new StateStore3(), new ConfigurableBuffer()),
                new PlaybackStateHolder(new MutableState<>(List.of("source")), new MutableState<>("source"), new MutableState<>(false)));
        SourceStore store = new SourceStore(playback, new SourceState("source"));
        ScopeProvider scopes = new ScopeProvider() {
            @Override
            public CoroutineScope createScope(String name) {
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            }

            @Override
            public DispatcherProvider getDispatcherProvider() {
                return null;
            }
        };
        new AvailableAudioProcessor(scopes, store, emitter);

        CombinedPeriodId period = CombinedPeriodId.FACTORY.create("playlist", "period");
        AudioTrack english = new AudioTrack(null, "English", "en", true, "en", List.of());
        AudioQuality high = new AudioQuality("high", "high", 128_000, null);
        store.dispatch(new SourceAction.UpdateAvailableAudio("source", period, Map.of(english, List.of(high))));
        store.dispatch(new SourceAction.UpdateSelectedAudio("source", period, english, high, false));
        assertEquals(List.of(), events);

        store.dispatch(new SourceAction.SetActivePeriodId("source", new PeriodUid.SourceUid("period")));
        assertEquals(List.of(SourceEvent.AudioTrackAdded.class, SourceEvent.AudioAdded.class,
                SourceEvent.AudioTracksChanged.class, SourceEvent.AudioQualityAdded.class,
                SourceEvent.AudioQualitiesChanged.class), events.stream().map(Object::getClass).toList());
        assertEquals(english, ((SourceEvent.AudioTrackAdded) events.get(0)).track);
        assertEquals(high, ((SourceEvent.AudioQualityAdded) events.get(3)).audioQuality);
    }
}

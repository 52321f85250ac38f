package com.bitmovin.player.core.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.serializers.ScheduleSurrogate;
import com.bitmovin.player.core.serializers.SourceConfigSerializer;
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer;

import app.casting.serialization.ScheduleSurrogateSerializer;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class JsonProviderTest {
    private final Json json = JsonProvider.INSTANCE.getJson();

    @Test
    public void playerEventWithNestedQualitiesRoundTripsAsAnEvent() {
        PolymorphicSerializer<Event> events = new PolymorphicSerializer<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Event.class));
        VideoQuality from = new VideoQuality("low", "360p", 800_000, "avc1", 25f, 640, 360);
        VideoQuality to = new VideoQuality("high", "1080p", 5_000_000, "avc1", 25f, 1920, 1080);

        String text = json.encodeToString(events, new PlayerEvent.VideoPlaybackQualityChanged(from, to));
        PlayerEvent.VideoPlaybackQualityChanged back = (PlayerEvent.VideoPlaybackQualityChanged) json.decodeFromString(events, text);

        assertTrue(text, text.contains("\"jvmType\""));
        assertEquals(from, back.sourceQuality);
        assertEquals(to, back.targetQuality);
    }

    @Test
    public void sourceConfigRoundTrips() {
        SourceConfig config = new SourceConfig("https://example.invalid/stream.m3u8", SourceType.Hls);
        SourceConfig withDetails = new SourceConfig(config.url, config.type, "Title", "About it", "poster.png", true,
                config.subtitleTracks, new ThumbnailTrack("https://example.invalid/thumbs.vtt", "thumbs"),
                null, config.labelingConfig, config.vrConfig, null, config.options, Arrays.asList("hevc"),
                Arrays.asList("mp4a"));

        String text = json.encodeToString(SourceConfigSerializer.INSTANCE, withDetails);

        assertEquals(withDetails, json.decodeFromString(SourceConfigSerializer.INSTANCE, text));
    }

    @Test
    public void defaultThumbnailTrackRoundTrips() {
        ThumbnailTrack track = new ThumbnailTrack("https://example.invalid/thumbs.vtt", "thumbs", true);

        String text = json.encodeToString(ThumbnailTrackSerializer.INSTANCE, track);

        assertEquals(track, json.decodeFromString(ThumbnailTrackSerializer.INSTANCE, text));
    }

    @Test
    public void sourceConfigWithoutThumbnailTrackFailsAsMissingField() {
        try {
            json.decodeFromString(SourceConfigSerializer.INSTANCE, "{\"hls\":\"https://example.invalid/a.m3u8\",\"title\":\"T\"}");
            fail("decoding without thumbnailTrack must fail");
        } catch (MissingFieldException e) {
            assertEquals(Arrays.asList("thumbnailTrack"), e.getMissingFields());
        }
    }

    @Test
    public void castScheduleWritesEachAdItemUnderItsIndex() {
        AdItem preroll = new AdItem("pre", null, null, 0.0, new AdSource(AdSourceType.Ima, "https://ads.invalid/a", 8.0));
        AdItem midroll = new AdItem("10%", null, null, 0.0, new AdSource(AdSourceType.Ima, "https://ads.invalid/b", 8.0),
                new AdSource(AdSourceType.Progressive, "https://ads.invalid/c", 8.0));

        String text = json.encodeToString(ScheduleSurrogateSerializer.INSTANCE, new ScheduleSurrogate(Arrays.asList(preroll, midroll)));

        assertEquals("{\"0\":{\"client\":\"Ima\",\"offset\":\"pre\",\"tag\":\"https://ads.invalid/a\"},"
                + "\"1\":{\"client\":\"Ima\",\"offset\":\"10%\",\"tag\":[{\"url\":\"https://ads.invalid/b\"},{\"url\":\"https://ads.invalid/c\"}]}}", text);
    }
}

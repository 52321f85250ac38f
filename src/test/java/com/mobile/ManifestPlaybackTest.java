package com.mobile;

import static com.mobile.MainLoop.record;
import static com.mobile.MainLoop.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.PlaylistConfigMapper;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DASH and HLS sources served by a local HTTP server reach the player through the engine
 * stand-in's manifest parsing. The licence stand-in refuses every key; it holds its answer while a
 * test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestPlaybackTest {
    private static final List<Class<? extends Event>> EVENTS = List.of(PlayerEvent.Ready.class,
            SourceEvent.MetadataParsed.class, PlayerEvent.Metadata.class, SourceEvent.Error.class, PlayerEvent.Error.class,
            SourceEvent.AudioChanged.class, SourceEvent.AudioQualityChanged.class);
    private static final String VIDEO_SET = "<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\" codecs=\"avc1.4d401f\">"
            + "<SegmentTemplate timescale=\"1000\" duration=\"2000\" media=\"$RepresentationID$/$Number$.m4s\"/>";

    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();
    @Rule
    public final FileServer files = new FileServer();
    private final List<Event> events = new ArrayList<>();
    private Player player;

    @Before
    public void holdTheRefusal() {
        LICENSING.hold(60);
    }

    @After
    public void stop() throws InterruptedException {
        LICENSING.awaitLicenceRequest();
        if (player != null) {
            player.destroy();
        }
        LICENSING.answer();
    }

    @Test
    public void staticMpdGivesItsQualitiesWithinTheBitrateLimit() {
        files.put("/vod.mpd", "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period>" + VIDEO_SET
                + "<Representation id=\"low\" bandwidth=\"400000\" width=\"640\" height=\"360\"/>"
                + "<Representation id=\"mid\" bandwidth=\"1200000\" width=\"1280\" height=\"720\"/>"
                + "<Representation id=\"high\" bandwidth=\"3000000\" width=\"1920\" height=\"1080\"/>"
                + "</AdaptationSet></Period></MPD>");
        PlayerConfig defaults = new PlayerConfig();
        // Bandwidth enough for every quality, but the limit leaves out the highest.
        play("/vod.mpd", new PlayerConfig("refused-key", defaults.styleConfig, defaults.playbackConfig,
                defaults.licensingConfig, defaults.advertisingConfig, defaults.remoteControlConfig,
                new AdaptationConfig(100_000_000L, 1_500_000, true, false), defaults.networkConfig,
                defaults.liveConfig, defaults.tweaksConfig, defaults.bufferConfig));
        List<String> qualities = new ArrayList<>();
        for (VideoQuality quality : player.getAvailableVideoQualities()) {
            qualities.add(quality.id + " " + quality.bitrate + " " + quality.width + "x" + quality.height);
        }
        assertEquals(List.of("low 400000 640x360", "mid 1200000 1280x720", "high 3000000 1920x1080"), qualities);
        assertEquals("mid", player.getPlaybackVideoQuality().id);
        player.setVideoQuality("low");
        run(500);
        assertEquals("low", player.getPlaybackVideoQuality().id);
        // The player's code drops a quality id that no quality has.
        player.setVideoQuality("unknown");
        run(500);
        assertEquals("low", player.getVideoQuality().id);
        assertEquals("low", player.getPlaybackVideoQuality().id);
    }

    @Test
    public void dynamicMpdIsALiveWindowToShiftIn() {
        files.put("/live.mpd", liveMpd());
        play("/live.mpd", new PlayerConfig("refused-key", null, null, null, 518));
        assertTrue(player.isLive());
        // Two minutes of time shift buffer, played six seconds behind its end.
        assertEquals(-114, player.getMaxTimeShift(), 1);
        double liveTime = player.getCurrentTime();
        player.timeShift(-60);
        run(200);
        assertEquals(liveTime - 60, player.getCurrentTime(), 1.5);
        assertEquals(-60, player.getTimeShift(), 1.5);
        // Playing on over three manifest reloads (at most 5 s apart), the shift holds.
        for (int reload = 1; reload <= 3; reload++) {
            run(5000);
            assertEquals(liveTime - 60 + 5 * reload, player.getCurrentTime(), 1.5);
            assertEquals(-60, player.getTimeShift(), 1);
        }
        // Each shift is taken from the live edge, not from the position.
        player.timeShift(-10);
        run(200);
        assertEquals(-10, player.getTimeShift(), 1.5);
        player.timeShift(0);
        run(200);
        assertEquals(0, player.getTimeShift(), 1.5);
    }

    @Test
    public void liveWindowsPlayOnWithTheClock() {
        files.put("/live.mpd", liveMpd());
        PlayerConfig defaults = new PlayerConfig();
        LowLatencyConfig lowLatency = new LowLatencyConfig(3, new LowLatencySynchronizationConfig(0.5, 2, 1.2f),
                new LowLatencySynchronizationConfig(0.5, 30, 0.9f));
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig("refused-key",
                defaults.styleConfig, defaults.playbackConfig, defaults.licensingConfig, defaults.advertisingConfig,
                defaults.remoteControlConfig, defaults.adaptationConfig, defaults.networkConfig,
                new LiveConfig(lowLatency, List.of(), -1, -40), defaults.tweaksConfig, defaults.bufferConfig), false);
        record(player, events, EVENTS);
        player.load(SourceConfig.Companion.fromUrl(files.url("/live.mpd")));
        runUntil(PlayerEvent.Ready.class);
        // Play on a live source starts the sync loop. Started at the live edge, ahead of its 3 s
        // target, it falls back; four seconds of pause later it is behind and catches up.
        player.play();
        run(1500);
        assertEquals(0.9f, player.getPlaybackSpeed(), 0);
        player.pause();
        run(4000);
        player.play();
        run(1500);
        assertEquals(1.2f, player.getPlaybackSpeed(), 0);
        assertTrue(player.isPlaying());
        // Further behind than the 2 s seek threshold, it shifts to its target once and stays there.
        player.pause();
        run(6000);
        player.play();
        run(4000);
        assertEquals(-3, player.getTimeShift(), 0.5);
        run(3000);
        assertEquals(-3, player.getTimeShift(), 0.5);
        assertEquals(1.0f, player.getPlaybackSpeed(), 0);
        // A live HLS media playlist without program date times plays on past its 16 s, at the time of day.
        files.put("/live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\n0.ts\n#EXTINF:4.0,\n1.ts\n"
                + "#EXTINF:4.0,\n2.ts\n#EXTINF:4.0,\n3.ts\n");
        events.clear();
        player.load(SourceConfig.Companion.fromUrl(files.url("/live.m3u8")));
        player.play();
        runUntil(PlayerEvent.Ready.class);
        run(500);
        double start = player.getCurrentTime();
        assertEquals(System.currentTimeMillis() / 1000.0, start, 60);
        run(20_000);
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentTime() > start + 16);
    }

    @Test
    public void lowLatencyMpdWithAnInfiniteAvailabilityOffsetPlays() {
        files.put("/ll.mpd", liveMpd().replace("duration=\"2000\"", "duration=\"2000\" availabilityTimeOffset=\"INF\""));
        play("/ll.mpd", new PlayerConfig("refused-key", null, null, null, 518));
        assertTrue(player.isLive());
    }

    private static String liveMpd() {
        return "<MPD type=\"dynamic\" availabilityStartTime=\"" + Instant.now().minusSeconds(600)
                + "\" timeShiftBufferDepth=\"PT2M\" suggestedPresentationDelay=\"PT6S\" minimumUpdatePeriod=\"PT2S\">"
                + "<Period id=\"live\" start=\"PT0S\">" + VIDEO_SET
                + "<Representation id=\"v\" bandwidth=\"800000\" width=\"960\" height=\"540\"/></AdaptationSet></Period></MPD>";
    }

    @Test
    public void mpdImageSetGivesTheTileOfEachTime() {
        files.put("/thumbs.mpd", "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period>" + VIDEO_SET
                + "<Representation id=\"v\" bandwidth=\"800000\" width=\"960\" height=\"540\"/></AdaptationSet>"
                + "<AdaptationSet contentType=\"image\" mimeType=\"image/jpeg\">"
                + "<SegmentTemplate media=\"$RepresentationID$-$Number$.jpg\" duration=\"10\" startNumber=\"1\"/>"
                + "<Representation id=\"t640\" bandwidth=\"10000\" width=\"640\" height=\"360\">"
                + "<EssentialProperty schemeIdUri=\"http://dashif.org/thumbnail_tile\" value=\"4x4\"/></Representation>"
                + "</AdaptationSet></Period></MPD>");
        play("/thumbs.mpd", new PlayerConfig("refused-key", null, null, null, 518));
        List<String> tiles = new ArrayList<>();
        for (double time : new double[] {3.9, 12, 19.9}) {
            Thumbnail tile = player.getThumbnail(time);
            tiles.add(tile.uri.getLastPathSegment() + " " + tile.spriteX + "," + tile.spriteY);
        }
        // Sixteen tiles of 160x90 in each 10 s image.
        assertEquals(List.of("t640-1.jpg 320,90", "t640-2.jpg 480,0", "t640-2.jpg 480,270"), tiles);
    }

    @Test
    public void mpdEventStreamGivesMetadataAtItsTimes() {
        files.put("/events.mpd", "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period start=\"PT0S\">"
                + "<EventStream schemeIdUri=\"urn:example:cue\" value=\"1\" timescale=\"1000\">"
                + "<Event presentationTime=\"1000\" duration=\"500\" id=\"7\">first</Event>"
                + "<Event presentationTime=\"2500\" id=\"8\" messageData=\"second\"/></EventStream>" + VIDEO_SET
                + "<Representation id=\"v\" bandwidth=\"800000\" width=\"960\" height=\"540\"/></AdaptationSet></Period></MPD>");
        play("/events.mpd", new PlayerConfig("refused-key", null, null, null, 518));
        List<String> metadata = new ArrayList<>();
        for (Event event : events) {
            if (event instanceof SourceEvent.MetadataParsed) {
                SourceEvent.MetadataParsed parsed = (SourceEvent.MetadataParsed) event;
                EventMessage message = (EventMessage) parsed.metadata.get(0);
                metadata.add(parsed.type + " " + parsed.metadata.time + " " + message.schemeIdUri + " " + message.id + " "
                        + message.durationMs + " " + new String(message.messageData, StandardCharsets.UTF_8));
            }
        }
        assertEquals(List.of("EMSG 1.0 urn:example:cue 7 500 first", "EMSG 2.5 urn:example:cue 8 null second"), metadata);
        // Each event reaches the app once, as the playing position passes its time.
        assertEquals(List.of("EMSG 1.0"), metadataUntil(2.0));
        assertEquals(List.of("EMSG 1.0", "EMSG 2.5"), metadataUntil(3.5));
    }

    @Test
    public void hlsPlaylistsGiveVariantQualitiesAndDateRange() {
        files.put("/main.m3u8", "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e,mp4a.40.2\"\nlow/index.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nhigh/index.m3u8\n");
        String media = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-PROGRAM-DATE-TIME:2024-05-01T10:00:00.000Z\n"
                + "#EXT-X-DATERANGE:ID=\"ad1\",CLASS=\"com.example.ad\",START-DATE=\"2024-05-01T10:00:02.000Z\",DURATION=3.0\n"
                + "#EXTINF:4.0,\n0.ts\n#EXTINF:4.0,\n1.ts\n#EXT-X-ENDLIST\n";
        files.put("/low/index.m3u8", media);
        files.put("/high/index.m3u8", media);
        play("/main.m3u8", new PlayerConfig("refused-key", null, null, null, 518));
        List<String> qualities = new ArrayList<>();
        for (VideoQuality quality : player.getAvailableVideoQualities()) {
            qualities.add(quality.bitrate + " " + quality.width + "x" + quality.height);
        }
        assertEquals(List.of("800000 640x360", "2500000 1280x720"), qualities);
        assertEquals(8.0, player.getDuration(), 0.01);
        SourceEvent.MetadataParsed parsed = (SourceEvent.MetadataParsed) runUntil(SourceEvent.MetadataParsed.class);
        DateRangeMetadata dateRange = (DateRangeMetadata) parsed.metadata.get(0);
        assertEquals("DATERANGE ad1 com.example.ad 2.0 3.0",
                parsed.type + " " + dateRange.id + " " + dateRange.classLabel + " " + parsed.metadata.time + " " + dateRange.duration);
        assertEquals(List.of(), metadataUntil(1.5));
        assertEquals(List.of("DATERANGE 2.0"), metadataUntil(3.0));
    }

    @Test
    public void hlsDateRangeEndsOnTheNextOfItsClass() {
        String range = "#EXT-X-DATERANGE:CLASS=\"com.example.ad\",END-ON-NEXT=YES,START-DATE=\"2024-05-01T10:00:0";
        files.put("/next.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-PROGRAM-DATE-TIME:2024-05-01T10:00:00.000Z\n"
                + range + "2.000Z\",ID=\"ad1\"\n" + range + "2.000Z\",ID=\"ad1\"\n" + range + "6.000Z\",ID=\"ad2\"\n"
                + "#EXTINF:4.0,\n0.ts\n#EXTINF:4.0,\n1.ts\n#EXT-X-ENDLIST\n");
        play("/next.m3u8", new PlayerConfig("refused-key", null, null, null, 518));
        DateRangeMetadata first = (DateRangeMetadata) ((SourceEvent.MetadataParsed) runUntil(SourceEvent.MetadataParsed.class)).metadata.get(0);
        assertEquals("ad1 4.0", first.id + " " + first.duration);
    }

    @Test
    public void hlsScteTagKeepsItsWholeValue() {
        String cue = "/DAlAAAAAAAAAP/wFAUAAAABf+/+AAAAAH4AKTLgAAEAAAAAqxNQ/g==";
        files.put("/scte.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-SCTE35:CUE=\"" + cue + "\"\n"
                + "#EXTINF:4.0,\n0.ts\n#EXT-X-ENDLIST\n");
        play("/scte.m3u8", new PlayerConfig("refused-key", null, null, null, 518));
        SourceEvent.MetadataParsed parsed = (SourceEvent.MetadataParsed) runUntil(SourceEvent.MetadataParsed.class);
        assertEquals(1, parsed.metadata.entries.size());
        assertEquals(cue, ((ScteMessage) parsed.metadata.get(0)).value);
    }

    @Test
    public void setAudioSwitchesBetweenTheMpdLanguagesAndBetweenTheHlsRenditions() {
        String audioSet = "<AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" codecs=\"mp4a.40.2\" lang=";
        files.put("/audio.mpd", "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period>" + VIDEO_SET
                + "<Representation id=\"v\" bandwidth=\"800000\" width=\"960\" height=\"540\"/></AdaptationSet>"
                + audioSet + "\"en\" label=\"English\"><Representation id=\"en64\" bandwidth=\"64000\"/>"
                + "<Representation id=\"en128\" bandwidth=\"128000\"/></AdaptationSet>"
                + audioSet + "\"de\" label=\"German\"><Representation id=\"de96\" bandwidth=\"96000\"/></AdaptationSet></Period></MPD>");
        assertEquals(List.of("audio English > German", "quality en128 > de96"), switchAudio("/audio.mpd", "1"));
        player.destroy();
        String media = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\n0.ts\n#EXT-X-ENDLIST\n";
        files.put("/audio.m3u8", "#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"French\",LANGUAGE=\"fr\",URI=\"fr.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,CODECS=\"avc1.4d401e,mp4a.40.2\",AUDIO=\"aud\"\nen.m3u8\n");
        files.put("/en.m3u8", media);
        files.put("/fr.m3u8", media);
        assertEquals(List.of("audio aud:English > aud:French", "quality aud:English > aud:French"), switchAudio("/audio.m3u8", "1"));
    }

    /** Plays the served file and switches to the given audio track; lists the audio events of the switch. */
    private List<String> switchAudio(String path, String trackId) {
        play(path, new PlayerConfig("refused-key", null, null, null, 518));
        events.clear();
        player.setAudio(trackId);
        run(500);
        List<String> changes = new ArrayList<>();
        for (Event event : events) {
            if (event instanceof SourceEvent.AudioChanged) {
                changes.add("audio " + ((SourceEvent.AudioChanged) event).sourceAudio.label + " > " + ((SourceEvent.AudioChanged) event).targetAudio.label);
            } else if (event instanceof SourceEvent.AudioQualityChanged) {
                changes.add("quality " + ((SourceEvent.AudioQualityChanged) event).sourceQuality.id + " > " + ((SourceEvent.AudioQualityChanged) event).targetQuality.id);
            }
        }
        return changes;
    }

    @Test
    public void malformedManifestEndsInASourceError() {
        files.put("/broken.mpd", "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period><AdaptationSet>");
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig("refused-key", null, null, null, 518), false);
        record(player, events, EVENTS);
        player.load(SourceConfig.Companion.fromUrl(files.url("/broken.mpd")));
        SourceEvent.Error error = (SourceEvent.Error) runUntil(SourceEvent.Error.class);
        assertEquals(SourceErrorCode.General, error.code);
        assertTrue(error.message, error.message.contains("The manifest ends inside an element"));
    }

    @Test
    public void failedLoadsEndInSourceErrors() {
        files.put("/vod.mpd", "<MPD/>");
        PlayerConfig defaults = new PlayerConfig();
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig("refused-key",
                defaults.styleConfig, defaults.playbackConfig, defaults.licensingConfig, defaults.advertisingConfig,
                defaults.remoteControlConfig, defaults.adaptationConfig, new NetworkConfig(null,
                        (type, response) -> CompletableFuture.failedFuture(new IllegalStateException("response refused"))),
                defaults.liveConfig, defaults.tweaksConfig, defaults.bufferConfig), false);
        record(player, events, EVENTS);
        player.load(SourceConfig.Companion.fromUrl(files.url("/vod.mpd")));
        SourceEvent.Error error = (SourceEvent.Error) runUntil(SourceEvent.Error.class);
        assertTrue(error.message, error.message.contains("response refused"));
        // No server listens on port 1.
        events.clear();
        player.load(SourceConfig.Companion.fromUrl("http://127.0.0.1:1/clip.mp4"));
        error = (SourceEvent.Error) runUntil(SourceEvent.Error.class);
        assertTrue(error.message, error.message.contains("Connection refused"));
    }

    /** Creates the player, loads the served file, plays it and waits for Ready. */
    private void play(String path, PlayerConfig config) {
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), config, false);
        record(player, events, EVENTS);
        player.load(SourceConfig.Companion.fromUrl(files.url(path)));
        player.play();
        runUntil(PlayerEvent.Ready.class);
        run(500);
    }

    /** Plays on until the given position; lists the Metadata events so far by type and time. */
    private List<String> metadataUntil(double seconds) {
        MainLoop.runUntil(() -> player.getCurrentTime() >= seconds, 10);
        List<String> metadata = new ArrayList<>();
        for (Event event : events) {
            if (event instanceof PlayerEvent.Metadata) {
                metadata.add(((PlayerEvent.Metadata) event).type + " " + ((PlayerEvent.Metadata) event).metadata.time);
            }
        }
        return metadata;
    }

    private Event runUntil(Class<? extends Event> type) {
        return MainLoop.runUntil(events, type::isInstance, 10);
    }
}

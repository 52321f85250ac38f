package com.bitmovin.player.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.mobile.FileServer;
import com.mobile.LicensingStandIn;
import com.mobile.MainLoop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the engine reads from a source's bytes reaches the player's events: side-loaded subtitle
 * cues, ID3 frames and a DRM licence request. Media is made here and served on this machine; the
 * licence stand-in refuses every key and holds its answer while a test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceMediaTest {
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();
    @Rule
    public final FileServer server = new FileServer();
    private final List<Event> events = new ArrayList<>();
    /** The engine's playing position at each recorded event, in seconds. */
    private final List<Double> times = new ArrayList<>();
    private Player player;

    @Before
    public void startPlayer() {
        LICENSING.hold(60);
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig("refused-key", null, null, null, 518), false);
        EventListener<Event> recorder = new EventListener<Event>() {
            @Override
            public void onEvent(Event event) {
                events.add(event);
                times.add(((DefaultPlayer) player).exoPlayer.getCurrentPosition() / 1000.0);
            }
        };
        for (Class<? extends Event> type : List.of(PlayerEvent.CueEnter.class, PlayerEvent.CueExit.class,
                PlayerEvent.Metadata.class, PlayerEvent.Ready.class, SourceEvent.Error.class, PlayerEvent.VrViewingDirectionChange.class)) {
            player.on(type, recorder);
        }
    }

    @After
    public void stop() throws InterruptedException {
        LICENSING.awaitLicenceRequest();
        player.destroy();
        LICENSING.answer();
    }

    @Test
    public void sideLoadedSubtitlesGiveTheirCuesAtTheirTimesAndSwitchWithTheSelection() throws Exception {
        String srt = "1\n00:00:00,500 --> 00:00:01,500\nHallo & Welt\n\n2\n00:00:05,000 --> 00:00:06,000\nSRT später\n";
        String vtt = "WEBVTT\n\n00:00:02.000 --> 00:00:03.000\nVTT <i>zwei</i>\n\n00:00:05.000 --> 00:00:06.000\nVTT später\n";
        SubtitleTrack srtTrack = new SubtitleTrack(file(srt.getBytes(StandardCharsets.UTF_8), ".srt"), "application/x-subrip", "SRT", "srt", false, "de", false);
        SubtitleTrack vttTrack = new SubtitleTrack(file(vtt.getBytes(StandardCharsets.UTF_8), ".vtt"), "text/vtt", "VTT", "vtt", false, "de", false);
        player.load(source(file(new byte[50_000], ".mp4"), List.of(srtTrack, vttTrack), null));
        runUntil(e -> e instanceof PlayerEvent.Ready);
        player.setSubtitle("srt");
        player.play();
        MainLoop.run(1000);
        runUntil(e -> e instanceof PlayerEvent.CueExit);
        player.setSubtitle("vtt");
        runUntil(e -> e instanceof PlayerEvent.CueExit && ((PlayerEvent.CueExit) e).cue.text.equals("VTT später"));

        List<String> cues = new ArrayList<>();
        List<Double> cueTimes = new ArrayList<>();
        for (int index = 0; index < events.size(); index++) {
            Event event = events.get(index);
            if (event instanceof PlayerEvent.CueEnter || event instanceof PlayerEvent.CueExit) {
                boolean enter = event instanceof PlayerEvent.CueEnter;
                cues.add((enter ? "enter " : "exit ") + (enter ? ((PlayerEvent.CueEnter) event).cue : ((PlayerEvent.CueExit) event).cue).text);
                cueTimes.add(times.get(index));
            }
        }
        assertEquals(List.of("enter Hallo & Welt", "exit Hallo & Welt", "enter VTT zwei", "exit VTT zwei",
                "enter VTT später", "exit VTT später"), cues);
        double[] expected = {0.5, 1.5, 2.0, 3.0, 5.0, 6.0};
        for (int index = 0; index < expected.length; index++) {
            assertEquals(cues.get(index), expected[index], cueTimes.get(index), 0.05);
        }
    }

    @Test
    public void progressiveId3SourceGivesTheMetadataOfItsTextFrame() throws Exception {
        byte[] title = ("\u0003Abendnachrichten").getBytes(StandardCharsets.UTF_8);
        ByteBuffer tag = ByteBuffer.allocate(10 + 10 + title.length);
        tag.put("ID3".getBytes(StandardCharsets.ISO_8859_1)).put((byte) 4).put((byte) 0).put((byte) 0).putInt(10 + title.length);
        tag.put("TIT2".getBytes(StandardCharsets.ISO_8859_1)).putInt(title.length).putShort((short) 0).put(title);
        server.put("/news.id3", "application/id3", tag.array());
        // The second load plays on the engine the first one left.
        player.load(new SourceConfig(file(new byte[50_000], ".mp4"), SourceType.Progressive));
        runUntil(e -> e instanceof PlayerEvent.Ready);
        player.load(new SourceConfig(server.url("/news.id3"), SourceType.Progressive));
        player.play();
        PlayerEvent.Metadata event = (PlayerEvent.Metadata) runUntil(e -> e instanceof PlayerEvent.Metadata);
        assertEquals("ID3", event.type);
        TextInformationFrame frame = (TextInformationFrame) event.metadata.entries.get(0);
        assertEquals("TIT2", frame.id);
        assertEquals("Abendnachrichten", frame.value);
    }

    @Test
    public void protectedMp4AndMpdEachPostOneLicenceRequestAndTheServerErrorComesBackAsDrmError() throws Exception {
        // ftyp, then moov with a Widevine pssh box, then the media data.
        byte[] psshData = "widevine-init-data".getBytes(StandardCharsets.UTF_8);
        ByteBuffer pssh = ByteBuffer.allocate(32 + psshData.length).putInt(32 + psshData.length).put("pssh".getBytes(StandardCharsets.ISO_8859_1)).putInt(0)
                .putLong(WidevineConfig.WIDEVINE_UUID.getMostSignificantBits()).putLong(WidevineConfig.WIDEVINE_UUID.getLeastSignificantBits())
                .putInt(psshData.length).put(psshData);
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        mp4.write(ByteBuffer.allocate(16).putInt(16).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0).array());
        mp4.write(ByteBuffer.allocate(8).putInt(8 + pssh.capacity()).put("moov".getBytes(StandardCharsets.ISO_8859_1)).array());
        mp4.write(pssh.array());
        mp4.write(ByteBuffer.allocate(8 + 20_000).putInt(8 + 20_000).put("mdat".getBytes(StandardCharsets.ISO_8859_1)).array());
        List<String> licenceRequests = Collections.synchronizedList(new ArrayList<>());
        server.handle("/licence", exchange -> {
            licenceRequests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Channel") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        WidevineConfig widevine = new WidevineConfig(server.url("/licence"));
        widevine.httpHeaders = Map.of("X-Channel", "metro");
        widevine.prepareMessageCallback = message -> ("prepared:" + new String(message, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        // The MPD's adaptation sets carry the same pssh box in their Widevine ContentProtection.
        String protection = "<ContentProtection schemeIdUri=\"urn:uuid:" + WidevineConfig.WIDEVINE_UUID + "\"><cenc:pssh>"
                + Base64.getEncoder().encodeToString(pssh.array()) + "</cenc:pssh></ContentProtection>";
        server.put("/drm.mpd", "application/dash+xml", ("<MPD xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\" mediaPresentationDuration=\"PT30S\"><Period>"
                + "<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\">" + protection + "<SegmentTemplate media=\"$Number$.m4s\"/>"
                + "<Representation id=\"v\" bandwidth=\"800000\"/></AdaptationSet><AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\">"
                + protection + "<SegmentTemplate media=\"$Number$.m4s\"/><Representation id=\"a\" bandwidth=\"64000\"/></AdaptationSet></Period></MPD>")
                .getBytes(StandardCharsets.UTF_8));
        for (String url : List.of(file(mp4.toByteArray(), ".mp4"), server.url("/drm.mpd"))) {
            events.clear();
            player.load(source(url, Collections.emptyList(), widevine));
            player.play();
            SourceEvent.Error error = (SourceEvent.Error) runUntil(e -> e instanceof SourceEvent.Error);
            assertEquals(SourceErrorCode.DrmRequestFailed, error.code);
            assertTrue(error.message, error.message.contains("500"));
        }
        String request = "POST metro prepared:" + new String(pssh.array(), StandardCharsets.ISO_8859_1);
        assertEquals(List.of(request, request), licenceRequests);
    }

    @Test
    public void vrSourceViewHandsItsRendererToThePlayersViewingDirection() throws Exception {
        PlayerView view = new PlayerView(RuntimeEnvironment.getApplication(), player);
        SourceConfig plain = new SourceConfig(file(new byte[50_000], ".mp4"), SourceType.Progressive);
        player.load(new SourceConfig(plain.url, SourceType.Progressive, null, null, null, false, Collections.emptyList(), null, null,
                plain.labelingConfig, new VrConfig(VrContentType.Single, false, 0, 0, 0, null, 62, null), null, plain.options,
                Collections.emptyList(), Collections.emptyList()));
        runUntil(e -> e instanceof PlayerEvent.Ready);
        player.getVr().setViewingDirection(new ViewingDirection(10, 0, 45));
        // What the renderer runs at each frame it draws.
        for (Object callback : view.y0.renderer.updateCallbacks) {
            ((VrRenderer.UpdateCallback) callback).a(0.016);
        }
        runUntil(e -> e instanceof PlayerEvent.VrViewingDirectionChange);
    }

    private static SourceConfig source(String url, List<SubtitleTrack> subtitleTracks, DrmConfig drmConfig) {
        SourceType type = url.endsWith(".mpd") ? SourceType.Dash : SourceType.Progressive;
        SourceConfig plain = new SourceConfig(url, type);
        return new SourceConfig(url, type, null, null, null, false, subtitleTracks, null, drmConfig,
                plain.labelingConfig, plain.vrConfig, null, plain.options, Collections.emptyList(), Collections.emptyList());
    }

    private static String file(byte[] content, String suffix) throws IOException {
        File file = File.createTempFile("media", suffix);
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        return Uri.fromFile(file).toString();
    }

    private Event runUntil(Predicate<Event> match) {
        return MainLoop.runUntil(events, match, 15);
    }
}

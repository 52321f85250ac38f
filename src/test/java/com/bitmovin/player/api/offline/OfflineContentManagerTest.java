package com.bitmovin.player.api.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.offline3.OfflineStreamMapper;
import com.bitmovin.player.core.offline3.OfflineTrackStateListener;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.streams.SourceTypes;
import com.bitmovin.player.offline.OfflineContent;

import com.mobile.FileServer;
import com.mobile.LicensingStandIn;
import com.mobile.MainLoop;
import com.mobile.OfflineDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class OfflineContentManagerTest {
    /**
     * Static 30 s manifest: with a 2000 duration at timescale 1000, each segment is 2 s, so every
     * representation has 15 segments. It has two video representations (low, high) and two audio
     * sets (en at 64000, de at 96000). The order of the entries asserted in
     * mpdOffersItsVideoAndAudioTracks follows this order.
     */
    private static final String MPD = "<MPD type=\"static\" mediaPresentationDuration=\"PT30S\"><Period>"
            + "<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\" codecs=\"avc1.4d401f\">"
            + "<SegmentTemplate timescale=\"1000\" duration=\"2000\" media=\"$RepresentationID$/$Number$.m4s\"/>"
            + "<Representation id=\"low\" bandwidth=\"400000\" width=\"640\" height=\"360\"/>"
            + "<Representation id=\"high\" bandwidth=\"1200000\" width=\"1280\" height=\"720\"/></AdaptationSet>"
            + audioSet("en", "64000") + audioSet("de", "96000") + "</Period></MPD>";

    /** Refuses every key; holds its answer until the test lets it go. */
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final FileServer server = new FileServer();

    private final List<OfflineContentOptions> reported = new ArrayList<>();

    @Before
    public void serve() {
        LICENSING.hold(60);
        server.put("/vod.mpd", MPD);
    }

    @After
    public void answer() {
        LICENSING.answer();
    }

    @Test
    public void queuedDownloadWaitsBehindTheRefusedLicenceAndDeleteAllLeavesNoFiles() throws Exception {
        OfflineContentManager manager = manager("/movie.mp4", SourceType.Progressive);
        manager.getOptions();
        // The first report comes from getOptions. A progressive file offers exactly one video
        // entry.
        OfflineContentOptions options = await(1);
        assertEquals(1, options.getVideoEntries().size());
        assertEquals(OfflineOptionEntryState.NotDownloaded, options.getVideoEntries().get(0).getState());

        options.getVideoEntries().get(0).download();
        // Processing the marked entry produces a second report. The entry is Suspended because the
        // download queues behind the held licence answer.
        manager.process(options);
        OfflineContentOptions queued = await(2);
        assertEquals(OfflineOptionEntryState.Suspended, queued.getVideoEntries().get(0).getState());
        // Content lives under <root>/movie. The cache goes to movie/data and the track states go
        // to movie/movie-data.
        File contentFolder = new File(folder.getRoot(), "movie");
        assertEquals(new File(contentFolder, "data"), manager.getOfflineSourceConfig().cacheDir);
        assertTrue(new File(contentFolder, "data").isDirectory());
        TrackStateFile trackStates = new TrackStateFile(new File(contentFolder, "movie-data"));
        // The track-state file is written off the test thread, so poll for it: 500 tries of 10 ms,
        // about 5 s.
        for (int i = 0; i < 500 && !trackStates.file.exists(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, trackStates.read(SourceTypes.supportedSourceTypes).length);

        // Robolectric only records the service start, so the test builds the service from that
        // very intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OfflineDownloadService.class.getName(), started.getComponent().getClassName());
        ServiceController<OfflineDownloadService> service =
                Robolectric.buildService(OfflineDownloadService.class, started).create().startCommand(0, 1);
        // Answering only after the request arrives makes the refusal reach the request that is in
        // flight.
        LICENSING.awaitLicenceRequest();
        LICENSING.answer();
        // The service stops itself once the refusal comes back. Its callbacks run on the main
        // looper, which must be idled.
        for (int i = 0; i < 500 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The file server saw no request, so the refused download never fetched anything.
        assertEquals(List.of(), server.requests());

        // Deletion is asynchronous. Poll until the folder is empty and the newest report shows
        // NotDownloaded, asking for fresh options on each pass. reported is never empty here,
        // because await(2) already passed.
        manager.deleteAll();
        for (int i = 0; i < 500 && (contentFolder.list().length > 0 || reported.get(reported.size() - 1)
                .getVideoEntries().get(0).getState() != OfflineOptionEntryState.NotDownloaded); i++) {
            ShadowLooper.idleMainLooper();
            manager.getOptions();
            Thread.sleep(10);
        }
        assertEquals(List.of(), Arrays.asList(contentFolder.list()));
        manager.release();
    }

    @Test
    public void mpdOffersItsVideoAndAudioTracks() throws Exception {
        OfflineContentManager manager = manager("/vod.mpd", SourceType.Dash);
        manager.getOptions();
        OfflineContentOptions options = await(1);
        List<OfflineOptionEntry> tracks = new ArrayList<>(options.getVideoEntries());
        tracks.addAll(options.getAudioEntries());
        List<String> entries = new ArrayList<>();
        for (OfflineOptionEntry entry : tracks) {
            entries.add(entry.getId() + " " + entry.getBitrate());
        }
        // Video entries come before audio entries, each in manifest order. Ids and bitrates are
        // taken from the Representation attributes.
        assertEquals(List.of("low 400000", "high 1200000", "en 64000", "de 96000"), entries);
        manager.release();
    }

    @Test
    public void offlineSourcePlaysTheTracksItsStateFileHasDownloaded() throws Exception {
        OfflineContentManager manager = manager("/vod.mpd", SourceType.Dash);
        OfflineSourceConfig offline = manager.getOfflineSourceConfig();
        // Writes the track-state file that the offline source reads, exactly as download events
        // would.
        OfflineTrackStateListener writer = new OfflineTrackStateListener(OfflineContent.Companion.create(
                offline, folder.getRoot().getPath(), "movie", null), new OfflineStreamMapper(new Handler(Looper.getMainLooper())));
        // StreamKey(period, group, stream): (0,0,1) is video "high" and (0,2,0) is audio "de".
        // Both are completed.
        writer.onDownloadChanged(null, download(Download.STATE_COMPLETED, new StreamKey(0, 0, 1), new StreamKey(0, 2, 0)), null);
        // Group 1 ("en") is still downloading, so it must not be offered.
        writer.onDownloadChanged(null, download(Download.STATE_DOWNLOADING, new StreamKey(0, 1, 0)), null);
        // The mapper posts to the main looper, and the file is written only once the looper is
        // idled.
        ShadowLooper.idleMainLooper();
        Player player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(),
                new PlayerConfig("refused-key", null, null, null, 518), false);
        List<Event> events = new ArrayList<>();
        MainLoop.record(player, events, List.of(PlayerEvent.Playing.class, SourceEvent.Error.class));
        player.load(offline);
        player.play();
        // Stop at the first Playing or Error. Checking get(0) below means an error reported first
        // fails the test.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(PlayerEvent.Playing.class, events.get(0).getClass());
        List<String> tracks = new ArrayList<>();
        for (VideoQuality quality : player.getAvailableVideoQualities()) {
            tracks.add(quality.id);
        }
        for (AudioQuality quality : player.getAvailableAudioQualities()) {
            tracks.add(quality.id);
        }
        // Only the completed keys survive: "high" from video and "de" from audio.
        assertEquals(List.of("high", "de"), tracks);
        // The player sends one licence request, and it is awaited before destroy.
        LICENSING.awaitLicenceRequest();
        player.destroy();
        manager.release();
    }

    private OfflineContentManager manager(String path, SourceType type) {
        Context context = RuntimeEnvironment.getApplication();
        // Marks the active network as having internet, so the manager sees connectivity under
        // Robolectric.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Bundle metaData = new Bundle();
        // The licence key is read from the application's meta-data under this name.
        metaData.putString("BITMOVIN_PLAYER_LICENSE_KEY", "key");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        SourceConfig source = new SourceConfig(server.url(path), type);
        return OfflineContentManager.Companion.getOfflineContentManager(
                source, folder.getRoot().getPath(), "movie", new Recorder(), context);
    }

    /** A download of the given keys of the MPD in the given state, as the download manager reports it. */
    private static Download download(int state, StreamKey... keys) {
        // Only the state and the stream keys matter to the writer, so the times and byte counts
        // are zero.
        return new Download(new DownloadRequest.Builder("id", Uri.EMPTY).setMimeType("application/dash+xml")
                .setStreamKeys(List.of(keys)).build(), state, 0, 0, 0, 0, 0, null);
    }

    /**
     * One representation per language, with the representation id equal to the language code.
     */
    private static String audioSet(String language, String bandwidth) {
        return "<AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" codecs=\"mp4a.40.2\" lang=\"" + language
                + "\"><SegmentTemplate timescale=\"1000\" duration=\"2000\" media=\"$RepresentationID$/$Number$.m4s\"/>"
                + "<Representation id=\"" + language + "\" bandwidth=\"" + bandwidth + "\"/></AdaptationSet>";
    }

    /**
     * Reports arrive through the main looper, so it is idled before each check. Returns the newest
     * report once at least count reports exist, and fails after about 5 s (500 × 10 ms).
     */
    private OfflineContentOptions await(int count) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            // Same lock as onOptionsAvailable, which may add from another thread.
            synchronized (reported) {
                if (reported.size() >= count) {
                    return reported.get(reported.size() - 1);
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("options not reported " + reported);
    }

    /**
     * Collects option reports. b throws, so any error it receives fails the test.
     */
    private final class Recorder implements OfflineContentManagerListener {
        @Override
        public void b(ErrorEvent error) {
            throw new AssertionError("error " + error.a());
        }

        @Override
        public void onOptionsAvailable(SourceConfig sourceConfig, OfflineContentOptions options) {
            synchronized (reported) {
                reported.add(options);
            }
        }

        @Override
        public void onProgress(SourceConfig sourceConfig, float progress) {
        }

        @Override
        public void onCompleted(SourceConfig sourceConfig, OfflineContentOptions options) {
        }

        @Override
        public void onSuspended(SourceConfig sourceConfig) {
        }

        @Override
        public void onResumed(SourceConfig sourceConfig) {
        }

        @Override
        public void onDrmLicenseUpdated(SourceConfig sourceConfig) {
        }

        @Override
        public void onCancelled() {
        }
    }
}

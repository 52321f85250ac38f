package com.bitmovin.player.core.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.di.PlayerComponents3;
import com.bitmovin.player.core.di2.AppModule;
import com.bitmovin.player.core.di2.ProviderRegistry;
import com.bitmovin.player.core.di2.TimelineHolder;
import com.bitmovin.player.core.mediasource.HttpProgressiveMediaSource;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source3.MediaItemFactory;
import com.mobile.Mp4Files;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The engine wrapper as the player graph builds it, driven through its PlayerEngine interface. */
@RunWith(RobolectricTestRunner.class)
public class DefaultExoPlayerTest {
    private final List<String> reports = new ArrayList<>();
    private Timeline reportedTimeline;

    @Test
    public void preparesPlaysSeeksAndPausesALocalFile() throws Exception {
        Uri uri = Uri.fromFile(Mp4Files.write(1000, 10_000));

        // The graph is built the same way the player builds it.
        PlayerComponents3.PlayerComponent graph = new PlayerComponents3.PlayerComponent(new AppModule(),
                new ProviderRegistry(), new TimelineHolder(), RuntimeEnvironment.getApplication(),
                new PlayerConfig(), new LicenseKey("key"),
                new ExoPlayerConfig(false, Collections.emptyList(), false, false, false));
        PlayerEngine engine = graph.exoPlayer.get();
        // Each override appends a line to reports, and the assertions compare those lines in
        // order.
        engine.addPlayerListener(new Player.Listener() {
            @Override
            public void R(int playbackState) {
                reports.add("state " + playbackState);
            }

            @Override
            public void V0(boolean isPlaying) {
                reports.add("playing " + isPlaying);
            }

            @Override
            public void D0(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                reports.add("discontinuity " + reason + " to " + newPosition.u0);
            }

            @Override
            public void y0(Timeline timeline, int reason) {
                reportedTimeline = timeline;
            }
        });

        MediaItem.Builder item = MediaItemFactory.createMediaItemBuilder(new SourceConfig(uri.toString(), SourceType.Progressive), null, new PlayerConfig());
        item.j = "source-1";
        // The URI is a local file, so a file data source is used instead of HTTP.
        engine.setMediaSources(List.of(new HttpProgressiveMediaSource.Factory(new FileDataSource.Factory()).createMediaSource(item.build())), false);
        engine.prepare();
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // Preparation runs off the main thread, so the loop sleeps in real time and also advances
        // the looper clock. It gives up after 200 passes.
        for (int i = 0; i < 200 && engine.getPlaybackState() != Player.STATE_READY; i++) {
            Thread.sleep(10);
            looper.idleFor(Duration.ofMillis(20));
        }
        // 2 is buffering and 3 is ready.
        assertEquals(List.of("state 2", "state 3"), reports);
        Timeline.Window window = reportedTimeline.o(0, new Timeline.Window());
        assertEquals(1, reportedTimeline.q());
        assertEquals(uri, window.A.localConfiguration.uri);
        assertTrue(window.w0);
        assertSame(reportedTimeline, engine.getCurrentTimeline());
        assertFalse(engine.isPlaying());
        assertEquals(0, engine.getCurrentPosition());

        reports.clear();
        engine.setPlayWhenReady(true);
        // Already ready, so playback starts as soon as play-when-ready is set.
        assertTrue(engine.isPlaying());
        // The position follows the looper clock: 1500 ms idled gives exactly 1500.
        looper.idleFor(Duration.ofMillis(1500));
        assertEquals(1500, engine.getCurrentPosition());

        engine.seekTo(4000);
        // The seek target is reported at once, before any rebuffering.
        assertEquals(4000, engine.getCurrentPosition());
        looper.idleFor(Duration.ofMillis(50));
        // Reason 1 is a seek. The seek rebuffers (2) and stops playing, then becomes ready (3) and
        // plays again within 50 ms.
        assertEquals(List.of("playing true", "discontinuity 1 to 4000", "state 2", "playing false", "state 3", "playing true"), reports);
        assertEquals(Player.STATE_READY, engine.getPlaybackState());

        reports.clear();
        engine.setPlayWhenReady(false);
        long pausedAt = engine.getCurrentPosition();
        looper.idleFor(Duration.ofMillis(1000));
        assertFalse(engine.isPlaying());
        // The position stays frozen for the whole 1000 ms pause.
        assertEquals(pausedAt, engine.getCurrentPosition());
        assertEquals(List.of("playing false"), reports);
        engine.release();
    }
}

package com.bitmovin.player.core.ads;

import static com.mobile.MainLoop.record;
import static com.mobile.MainLoop.runUntil;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.mobile.LicensingStandIn;
import com.mobile.Mp4Files;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pre-roll from the config's schedule plays on the ad player before the content. The licence
 * stand-in on this machine refuses every key; it holds its answer while the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressiveAdBreakTest {
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();
    private final List<Event> events = new ArrayList<>();

    @Before
    public void holdTheRefusal() {
        LICENSING.hold(20);
    }

    @After
    public void answer() throws InterruptedException {
        LICENSING.awaitLicenceRequest();
        LICENSING.answer();
    }

    @Test
    public void scheduledPrerollPlaysBeforeTheContent() throws Exception {
        String adMedia = Uri.fromFile(Mp4Files.write(1000, 1000)).toString();
        String media = Uri.fromFile(Mp4Files.write(1000, 30_000)).toString();
        AdItem preroll = new AdItem("pre", null, null, 0.0, new AdSource(AdSourceType.Progressive, adMedia, 8.0));
        PlayerConfig defaults = new PlayerConfig();
        PlayerConfig config = new PlayerConfig("refused-key", defaults.styleConfig, defaults.playbackConfig,
                new LicensingConfig(0), new AdvertisingConfig(List.of(preroll), 0), defaults.remoteControlConfig,
                defaults.adaptationConfig, defaults.networkConfig, defaults.liveConfig, defaults.tweaksConfig,
                defaults.bufferConfig);
        Player player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), config, false);
        record(player, events, List.of(PlayerEvent.AdBreakStarted.class, PlayerEvent.AdStarted.class,
                PlayerEvent.AdQuartile.class, PlayerEvent.AdFinished.class, PlayerEvent.AdBreakFinished.class, PlayerEvent.Playing.class,
                PlayerEvent.Error.class));
        player.load(SourceConfig.Companion.fromUrl(media));
        player.play();
        runUntil(events, PlayerEvent.AdStarted.class::isInstance, 10);
        PlayerEvent.AdStarted started = (PlayerEvent.AdStarted) events.get(1);
        assertEquals(adMedia, started.ad.getMediaFileUrl());
        // The ad file's movie header gives one second.
        assertEquals(1.0, started.duration, 0.0);
        // A VoD content time: the pre-roll starts at 0.
        assertEquals(0.0, started.timeOffset, 0.0);
        // The ad ends at the end of its movie, then the content plays.
        runUntil(events, PlayerEvent.Playing.class::isInstance, 10);
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.getClass().getSimpleName());
        }
        // How many quartiles come depends on the times the ad player reports; all come after the ad's start.
        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdQuartile"), names.subList(0, 3));
        names.removeIf("AdQuartile"::equals);
        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdFinished", "AdBreakFinished", "Playing"), names);
        player.destroy();
    }

    @Test
    public void contentStaysPausedBetweenTwoPrerolls() throws Exception {
        String adMedia = Uri.fromFile(Mp4Files.write(1000, 1000)).toString();
        AdItem preroll = new AdItem("pre", null, null, 0.0, new AdSource(AdSourceType.Progressive, adMedia, 8.0));
        PlayerConfig defaults = new PlayerConfig();
        PlayerConfig config = new PlayerConfig("refused-key", defaults.styleConfig, defaults.playbackConfig,
                new LicensingConfig(0), new AdvertisingConfig(List.of(preroll, preroll), 0), defaults.remoteControlConfig,
                defaults.adaptationConfig, defaults.networkConfig, defaults.liveConfig, defaults.tweaksConfig,
                defaults.bufferConfig);
        Player player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), config, false);
        record(player, events, List.of(PlayerEvent.AdStarted.class, PlayerEvent.AdFinished.class, PlayerEvent.Playing.class));
        player.load(SourceConfig.Companion.fromUrl(Uri.fromFile(Mp4Files.write(1000, 30_000)).toString()));
        player.play();
        // The content plays only once both ads have ended.
        runUntil(events, PlayerEvent.Playing.class::isInstance, 10);
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.getClass().getSimpleName());
        }
        assertEquals(List.of("AdStarted", "AdFinished", "AdStarted", "AdFinished", "Playing"), names);
        player.destroy();
    }
}

package com.bitmovin.player.core.buffer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.HandlerThread;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.player.core.mediasource.CompositeLoader;
import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.mobile.SourceStores;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultBufferRangeUpdateServiceTest {

    @Test
    public void liveDashRangesStartFromTheirPeriodsPlaceInTheWindow() throws InterruptedException {
        // A live DASH window starting at 1000 s whose period begins 10 s into it, 4 s loaded.
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse("http://localhost/live.mpd"));
        item.j = "source";
        DashManifest manifest = new DashManifest(0, 0, 0, true, 0, 0, 0, 0, null, null, null, null, List.of());
        Timeline timeline = new Timeline() {
            @Override public int q() { return 1; }
            @Override public Window getWindow(int index, Window window, long projectionUs) {
                return window.d("window", item.a(), manifest, 0, 1_000_000, 0, true, true,
                        MediaItem.LiveConfiguration.u0, 0, 60_000_000, 0, 0, 0);
            }
            @Override public int getPeriodCount() { return 1; }
            @Override public Period getPeriod(int index, Period period, boolean setIds) {
                return period.m("period", "period", 0, 60_000_000, 10_000_000, null, false);
            }
            @Override public int getIndexOfPeriod(Object uid) { return 0; }
            @Override public Object getUidOfPeriod(int index) { return "period"; }
        };
        HandlerThread playback = new HandlerThread("playback");
        playback.start();
        PlayerEngine engine = (PlayerEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerEngine.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getCurrentTimeline" -> timeline;
                    case "getBufferedPosition" -> 0L;
                    case "getPlaybackLooper" -> playback.getLooper();
                    default -> null;
                });
        SequenceableLoader loaded = (SequenceableLoader) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SequenceableLoader.class}, (proxy, method, args) -> 4_000_000L);
        LoaderFactory loaders = new LoaderFactory(null);
        loaders.lastCreated = new CompositeLoader(new SequenceableLoader[] {loaded});
        SourceStore store = SourceStores.store();
        DefaultBufferRangeUpdateService service = new DefaultBufferRangeUpdateService("source", store, SourceStores.UNCONFINED,
                new ExoPlayerBufferTimeProvider("source", store, loaders), engine,
                SourceStores.emitter(new ArrayList<>()), new HandlerClockFactory());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> service.update(continuation));
        playback.quit();

        // 1000 s of window start, 10 s to the period and 4 s into it.
        assertEquals(1014.0, store.createTrackInfo().videoBuffer.getValue().start, 0.0);
    }
}

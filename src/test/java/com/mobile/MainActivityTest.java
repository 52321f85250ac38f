package com.mobile;

import static com.mobile.MainLoop.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.ui.web.bridge.PlayerUiJavaScriptInterface;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: README's start command runs {@link #startsAndResumes} with -Dstart.url (and
 * -Dstart.key, -Dstart.analyticsKey). The licence and impression URLs point at a stand-in on this
 * machine that always answers denied.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The event types recorded for every player started here. A type left out never reaches
     * `events`, so runUntil on it times out and assertInOrder cannot count it.
     */
    private static final List<Class<? extends Event>> EVENTS = List.of(SourceEvent.Load.class, SourceEvent.Loaded.class,
            SourceEvent.DurationChanged.class, PlayerEvent.Ready.class, PlayerEvent.Play.class, PlayerEvent.Playing.class,
            PlayerEvent.TimeChanged.class, PlayerEvent.Paused.class, PlayerEvent.Seek.class, PlayerEvent.Seeked.class,
            PlayerEvent.PlaybackFinished.class, PlayerEvent.Error.class, SourceEvent.Error.class, PlayerEvent.Warning.class,
            SourceEvent.Warning.class, PlayerEvent.Destroy.class, PlayerEvent.PlaylistTransition.class);

    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();
    @Rule
    public final FileServer backend = new FileServer();
    private final List<Event> events = new ArrayList<>();
    /** A player was created with a source to load, so its licence request must reach the stand-in. */
    private boolean loading;

    @Before
    public void holdTheRefusalBriefly() {
        // A short hold is enough for tests that end before playback matters. Tests that must play
        // on raise the hold before starting their player.
        LICENSING.hold(3);
    }

    @After
    public void answerPendingRequests() throws InterruptedException {
        // A licence request is awaited only when start() saw a player with a source to load, or
        // when a test sets `loading` itself.
        if (loading) {
            LICENSING.awaitLicenceRequest();
        }
        // Runs in every case, so no refusal is left held for the next test.
        LICENSING.answer();
    }

    @Test
    public void startsAndResumes() {
        ShadowLog.stream = System.out;
        // Each property may be unset. start() treats null and empty alike, so the activity can
        // start with no data, key or analytics key.
        ActivityController<MainActivity> controller = start(System.getProperty("start.url"), System.getProperty("start.key"),
                System.getProperty("start.analyticsKey"));
        assertTrue(controller.get().isResumed());
        // Without a key there is no player, so there are no events to wait for; the view tree is
        // still printed.
        if (controller.get().player != null) {
            runUntil(e -> e instanceof PlayerEvent.Error || e instanceof PlayerEvent.PlaybackFinished, 30);
            System.out.println("events: " + describe(events));
        }
        print(controller.get().getWindow().getDecorView(), "");
    }

    @Test
    public void playsLocalFileUntilTheLicenceIsRefused() throws Exception {
        start(mediaFile(), "refused-key");
        // A TimeChanged before the answer proves playback started while the refusal was held.
        runUntil(e -> e instanceof PlayerEvent.TimeChanged, 10);
        LICENSING.answer();
        PlayerEvent.Error error = (PlayerEvent.Error) runUntil(e -> e instanceof PlayerEvent.Error, 10);
        // play() comes right after load(), so Play may come before the source is loaded.
        assertInOrder(SourceEvent.Loaded.class, PlayerEvent.Ready.class, PlayerEvent.Playing.class,
                PlayerEvent.TimeChanged.class, PlayerEvent.Error.class);
        // Play is checked only against Playing, since it may come before Loaded.
        assertInOrder(PlayerEvent.Play.class, PlayerEvent.Playing.class);
        assertEquals(PlayerErrorCode.LicenseAuthenticationFailed, error.code);
        // The refusal destroys the player.
        runUntil(e -> e instanceof PlayerEvent.Destroy, 5);
        // The player sends exactly one licence request over its life, even though it played and
        // was then destroyed.
        assertEquals(1, LICENSING.licenceRequests());
    }

    @Test
    public void playsAnMp4ToTheEndOfItsMovieHeader() throws Exception {
        // The refusal waits until the movie has ended.
        LICENSING.hold(30);
        // The second argument, 1500, is read back below as 1.5 s of duration and as the final
        // position.
        Player player = start(Uri.fromFile(Mp4Files.write(1000, 1500)).toString(), "refused-key").get().player;
        runUntil(e -> e instanceof PlayerEvent.PlaybackFinished, 10);
        assertInOrder(SourceEvent.Load.class, SourceEvent.Loaded.class, SourceEvent.DurationChanged.class,
                PlayerEvent.Playing.class, PlayerEvent.PlaybackFinished.class);
        assertEquals(1.5, player.getDuration(), 0.0);
        assertEquals(1.5, player.getCurrentTime(), 0.0);
    }

    @Test
    public void aDefaultPlaylistPlaysEachSourceToItsEnd() throws Exception {
        LICENSING.hold(30);
        Player player = start(null, "refused-key").get().player;
        List<Source> sources = new ArrayList<>();
        // Three sources of 2 s, 3 s and 2.5 s. The last ends at 2.5 s, which is the current time
        // asserted below.
        for (long duration : new long[] {2000, 3000, 2500}) {
            sources.add(Source.Companion.create(SourceConfig.Companion.fromUrl(Uri.fromFile(Mp4Files.write(1000, duration)).toString())));
        }
        ((DefaultPlayer) player).loadPlaylist(new PlaylistConfig(sources));
        // start(null, ...) left `loading` false, but this playlist sends a licence request that
        // the @After must await.
        loading = true;
        player.play();
        runUntil(e -> e instanceof PlayerEvent.PlaybackFinished, 15);
        List<Source> transitions = new ArrayList<>();
        for (Event event : events) {
            if (event instanceof PlayerEvent.PlaylistTransition) {
                transitions.add(((PlayerEvent.PlaylistTransition) event).from);
                transitions.add(((PlayerEvent.PlaylistTransition) event).to);
            }
        }
        // Two transitions, 0 to 1 and 1 to 2, flattened as from, to pairs.
        assertEquals(List.of(sources.get(0), sources.get(1), sources.get(1), sources.get(2)), transitions);
        assertEquals(2.5, player.getCurrentTime(), 0.0);
    }

    @Test
    public void bufferTargetsComeBackInSeconds() throws Exception {
        LICENSING.hold(30);
        // A 60 s file, longer than the 50 s forward target asserted next.
        Player player = start(Uri.fromFile(Mp4Files.write(1000, 60_000)).toString(), "refused-key").get().player;
        runUntil(e -> e instanceof PlayerEvent.Playing, 10);
        assertEquals(50.0, player.getBuffer().getLevel(BufferType.ForwardDuration, MediaType.Video).targetLevel, 0.0);
        // The file is read whole: the level ahead reaches its end, in seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time, the level ahead equals the remaining duration within
        // 0.5 s.
        assertEquals(player.getDuration() - player.getCurrentTime(),
                player.getBuffer().getLevel(BufferType.ForwardDuration, MediaType.Video).level, 0.5);
        player.getBuffer().setTargetLevel(BufferType.ForwardDuration, 20.0);
        // The new target reaches the engine only once the looper runs.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20.0, player.getBuffer().getLevel(BufferType.ForwardDuration, MediaType.Video).targetLevel, 0.0);
        // The engine takes on the back buffer as it plays, once the file is read whole.
        player.getBuffer().setTargetLevel(BufferType.BackwardDuration, 8.0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(8.0, player.getBuffer().getLevel(BufferType.BackwardDuration, MediaType.Video).targetLevel, 0.0);
    }

    @Test
    public void withoutKeyTheStartReportsTheMissingKey() throws Exception {
        MainActivity activity = start(mediaFile(), null).get();
        // With no key the activity creates no player. The exception name is shown in the first
        // child of the content view's first child.
        assertNull(activity.player);
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) root.getChildAt(0)).getText().toString().contains("LicenseKeyMissingException"));
    }

    @Test
    public void pauseAndSeekReachTheEngineAndComeBackAsEvents() throws Exception {
        // The refusal destroys the player: it waits until this test is done.
        LICENSING.hold(60);
        Player player = start(mediaFile(), "refused-key").get().player;
        runUntil(e -> e instanceof PlayerEvent.Playing, 10);
        player.pause();
        runUntil(e -> e instanceof PlayerEvent.Paused, 5);
        // The engine stopped: its position no longer moves.
        double pausedAt = player.getCurrentTime();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time moves the position by less than 0.01 s while paused.
        assertEquals(pausedAt, player.getCurrentTime(), 0.01);
        player.seek(2.0);
        // Seek is awaited before Seeked. runUntil returns the first match in the whole list, so
        // the order of these waits does not matter for the result.
        runUntil(e -> e instanceof PlayerEvent.Seek, 5);
        runUntil(e -> e instanceof PlayerEvent.Seeked, 5);
        assertEquals(2.0, player.getCurrentTime(), 0.1);
    }

    @Test
    public void theViewShowsTheWebUiWhoseCallsReachThePlayer() throws Exception {
        // The refusal destroys the player: it waits until this test is done.
        LICENSING.hold(60);
        MainActivity activity = start(mediaFile(), "refused-key").get();
        runUntil(e -> e instanceof PlayerEvent.Playing, 10);
        ShadowWebView page = Shadows.shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
        Uri loaded = Uri.parse(page.getLastLoadedUrl());
        assertEquals("/android_asset/player-ui.html", loaded.getPath());
        // The page and the style sheet and script it is given are the app's assets.
        for (String asset : List.of(loaded.getPath(), Uri.parse(loaded.getQueryParameter("uicss")).getPath(),
                Uri.parse(loaded.getQueryParameter("uijs")).getPath())) {
            // Strips the asset prefix. AssetManager.open throws if the asset is absent, which
            // fails the test.
            activity.getAssets().open(asset.substring("/android_asset/".length())).close();
        }
        // What the page's script calls once loaded and from its controls.
        PlayerUiJavaScriptInterface android = (PlayerUiJavaScriptInterface) page.getJavascriptInterface("Android");
        android.uiReady();
        // uiReady must make the page evaluate exactly this script as its last one.
        assertEquals("requestUiSizes();", page.getLastEvaluatedJavascript());
        android.pause();
        runUntil(e -> e instanceof PlayerEvent.Paused, 5);
        android.seek(2.0);
        runUntil(e -> e instanceof PlayerEvent.Seeked, 5);
        assertEquals(2.0, activity.player.getCurrentTime(), 0.1);
    }

    @Test
    public void withAnAnalyticsKeyTheCollectorAsksTheBackendAndHoldsItsSamplesOnRefusal() throws Exception {
        LICENSING.hold(60);
        // Like the player's, the analytics licence stays in force: this backend refuses the key.
        backend.put("/licensing", "{\"status\":\"denied\",\"message\":\"refused\"}");
        // Read repeatedly below, so it has to show requests made after this call.
        List<String> requests = backend.requests();
        // Set before start() so the collector created with the player uses this backend.
        String previous = System.setProperty("analytics.backend.url", backend.url("/"));
        try {
            start(mediaFile(), "refused-key", "analytics-key");
            runUntil(e -> e instanceof PlayerEvent.Playing, 10);
            MainLoop.runUntil(() -> !requests.isEmpty(), 10);
            // Two seconds give the collector time to send samples; none may go to /analytics after
            // the refusal.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue("requests: " + requests, requests.get(0).startsWith("/licensing") && requests.get(0).contains("analytics-key"));
            assertTrue("requests: " + requests, requests.stream().noneMatch(request -> request.startsWith("/analytics")));
        } finally {
            // Restores the previous value so later tests see the property as it was.
            if (previous == null) {
                System.clearProperty("analytics.backend.url");
            } else {
                System.setProperty("analytics.backend.url", previous);
            }
        }
    }

    private ActivityController<MainActivity> start(String url, String key) {
        return start(url, key, null);
    }

    private ActivityController<MainActivity> start(String url, String key, String analyticsKey) {
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (url != null && !url.isEmpty()) {
            intent.setData(Uri.parse(url));
        }
        if (key != null && !key.isEmpty()) {
            intent.putExtra(MainActivity.EXTRA_LICENSE_KEY, key);
        }
        if (analyticsKey != null && !analyticsKey.isEmpty()) {
            intent.putExtra(MainActivity.EXTRA_ANALYTICS_KEY, analyticsKey);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // Listens from the player's creation on, before the load that onCreate starts.
        controller.create();
        Player player = controller.get().player;
        // Only a player with a source sends a licence request for the @After to await.
        loading = player != null && url != null && !url.isEmpty();
        if (player != null) {
            // Recording starts after create() but before start(), resume() and visible().
            MainLoop.record(player, events, EVENTS);
        }
        return controller.start().resume().visible();
    }

    private Event runUntil(Predicate<Event> match, int seconds) {
        return MainLoop.runUntil(events, match, seconds);
    }

    @SafeVarargs
    private void assertInOrder(Class<? extends Event>... types) {
        // Counts how far `types` is matched as a subsequence of the events; other events in
        // between are skipped. For example, the events Load, Ready, Loaded matched against Loaded,
        // Ready give 1, so the assert fails.
        int at = 0;
        for (Event event : events) {
            if (at < types.length && types[at].isInstance(event)) {
                at++;
            }
        }
        assertEquals("events in order: " + describe(events), types.length, at);
    }

    private static String mediaFile() throws Exception {
        File file = File.createTempFile("media", ".mp4");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[100_000]);
        return Uri.fromFile(file).toString();
    }

    /**
     * Depth-first search in child order. It returns the view itself if it matches, and null if
     * nothing does.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One line per view, indented two spaces per level. It adds the quoted content description
     * and, for a WebView, its last loaded URL.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : "")
                + (view instanceof WebView ? " " + Shadows.shadowOf((WebView) view).getLastLoadedUrl() : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

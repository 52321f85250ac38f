package com.bitmovin.player.casting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.mobile.LicensingStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CastLoadTest {
    /** Refuses every key; holds its answer while the test runs. */
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();

    @Before
    public void holdTheRefusal() {
        LICENSING.hold(60);
    }

    @After
    public void answer() throws InterruptedException {
        // Awaiting the request first makes sure the refusal answers the request this test's player
        // sent.
        LICENSING.awaitLicenceRequest();
        LICENSING.answer();
    }

    @Test
    public void castSessionLoadsOnReceiverAndFollowsItsState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BitmovinCastManager.initialize(context);
        Player player = PlaylistConfigMapper.createPlayer(context, new PlayerConfig("key", null, null, null, 518), false);
        List<String> started = new ArrayList<>();
        player.on(PlayerEvent.CastStarted.class, new EventListener<PlayerEvent.CastStarted>() {
            @Override
            public void onEvent(PlayerEvent.CastStarted event) {
                started.add(event.deviceName);
            }
        });
        List<String> sent = new ArrayList<>();
        // Records every message sent to the receiver in order: LOAD first, then the play message
        // and then PAUSE.
        RemoteMediaClient client = new RemoteMediaClient((namespace, message, requestId) -> sent.add(message));
        CastDevice device = new CastDevice("device-1", "127.0.0.1", "Living room", "Receiver", "1", 8009, null, 0, 0,
                null, null, 0, null, null, null, false, null);
        // CastStarted carries the device's friendly name, here "Living room".
        CastContext.getSharedInstance(context).getSessionManager().startSession(new CastSession(device, client, true));
        shadowOf(Looper.getMainLooper()).idle();
        // Registered after the session starts, so only plays driven by the receiver's status are
        // recorded.
        List<Double> played = new ArrayList<>();
        player.on(PlayerEvent.Play.class, new EventListener<PlayerEvent.Play>() {
            @Override
            public void onEvent(PlayerEvent.Play event) {
                played.add(event.time);
            }
        });
        player.load(SourceConfig.Companion.fromUrl("https://media.example/stream.m3u8"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver reports PLAYING at 12.5 s with media session 7. The Play event takes its
        // time from this, and later commands address session 7.
        client.onDeviceConnected(device, "urn:x-cast:com.google.cast.media", "{\"type\":\"MEDIA_STATUS\",\"requestId\":1,"
                + "\"status\":[{\"mediaSessionId\":7,\"playerState\":\"PLAYING\",\"currentTime\":12.5}]}");
        shadowOf(Looper.getMainLooper()).idle();
        List<PlayerEvent.CastPaused> castPaused = new ArrayList<>();
        player.on(PlayerEvent.CastPaused.class, new EventListener<PlayerEvent.CastPaused>() {
            @Override
            public void onEvent(PlayerEvent.CastPaused event) {
                castPaused.add(event);
            }
        });
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Ending the session flushes pending work. All assertions run only after every looper
        // idle.
        CastContext.getSharedInstance(context).getSessionManager().endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Living room"), started);
        JSONObject load = new JSONObject(sent.get(0));
        assertEquals("LOAD", load.getString("type"));
        assertEquals("https://media.example/stream.m3u8", load.getJSONObject("media").getString("contentId"));
        assertEquals(List.of(12.5), played);
        // Exactly three messages: the load, one with resumeState PLAYBACK_START, and the pause.
        assertEquals(3, sent.size());
        JSONObject play = new JSONObject(sent.get(1));
        assertEquals(7, play.getInt("mediaSessionId"));
        assertEquals("PLAYBACK_START", play.getString("resumeState"));
        JSONObject pause = new JSONObject(sent.get(2));
        assertEquals("PAUSE", pause.getString("type"));
        assertEquals(1, castPaused.size());
        assertEquals(7, pause.getInt("mediaSessionId"));
    }

    @Test
    public void setVolumeWhileCastingSetsTheDeviceVolume() {
        Context context = RuntimeEnvironment.getApplication();
        BitmovinCastManager.initialize(context);
        Player player = PlaylistConfigMapper.createPlayer(context, new PlayerConfig("key", null, null, null, 518), false);
        CastDevice device = new CastDevice("device-2", "127.0.0.1", "Kitchen", "Receiver", "1", 8009, null, 0, 0,
                null, null, 0, null, null, null, false, null);
        CastSession session = new CastSession(device, new RemoteMediaClient((namespace, message, requestId) -> { }), true);
        CastContext.getSharedInstance(context).getSessionManager().startSession(session);
        shadowOf(Looper.getMainLooper()).idle();
        // A volume of 30 on the player's 0–100 scale becomes 30 / 100 = 0.3 on the device.
        player.setVolume(30);
        shadowOf(Looper.getMainLooper()).idle();
        CastContext.getSharedInstance(context).getSessionManager().endCurrentSession(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.3, session.mediaProgress.value, 1e-9);
    }
}

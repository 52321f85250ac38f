package com.bitmovin.player.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerApiTest {
    /** A local licence server that never answers: the check stays pending. */
    private ServerSocket silentLicensing;
    private Player player;

    @Before
    public void pointLicensingAtThisMachine() throws Exception {
        silentLicensing = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String base = "http://127.0.0.1:" + silentLicensing.getLocalPort();
        System.setProperty("player.licensing.url", base + "/licensing");
        System.setProperty("player.impression.url", base + "/impression");
    }

    @After
    public void destroy() throws Exception {
        if (player != null) {
            player.destroy();
        }
        silentLicensing.close();
    }

    @Test
    public void eventFromTheCoreEmitterReachesListenerOfPlayerOn() {
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig("key", null, null, null, 518), false);
        List<PlayerEvent.TimeChanged> received = new ArrayList<>();
        player.on(PlayerEvent.TimeChanged.class, new EventListener<PlayerEvent.TimeChanged>() {
            @Override
            public void onEvent(PlayerEvent.TimeChanged event) {
                received.add(event);
            }
        });
        ((DefaultPlayer) player).eventEmitter.emit(new PlayerEvent.TimeChanged(12.5));
        assertEquals(1, received.size());
        assertEquals(12.5, received.get(0).time, 0.0);
    }

    @Test
    public void configReadBackThroughTheMapperKeepsItsValues() {
        PlaybackConfig playback = new PlaybackConfig(true, true, false, 0);
        PlayerConfig config = new PlayerConfig("key", null, playback, null, 514);
        player = PlaylistConfigMapper.createPlayer(RuntimeEnvironment.getApplication(), config, false);
        PlayerConfig readBack = player.getConfig();
        assertEquals("key", readBack.key);
        assertTrue(readBack.playbackConfig.isAutoplayEnabled());
        assertTrue(readBack.playbackConfig.isMuted());
        assertFalse(readBack.playbackConfig.isTimeShiftEnabled());
        assertSame(config.tweaksConfig, readBack.tweaksConfig);
    }
}

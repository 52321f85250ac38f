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
import com.mobile.LicensingStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerApiTest {
    /** Refuses every key; holds its answer while a test runs. */
    @ClassRule
    public static final LicensingStandIn LICENSING = new LicensingStandIn();
    private Player player;

    @Before
    public void holdTheRefusal() {
        LICENSING.hold(60);
    }

    @After
    public void destroy() {
        if (player != null) {
            player.destroy();
        }
        LICENSING.answer();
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

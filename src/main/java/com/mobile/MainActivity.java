package com.mobile;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.BitmovinAnalyticsAdapter;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.analytics.source.PlayerAnalyticsPlugin;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.player.DefaultPlayer;
import com.bitmovin.player.core.player.PlaylistConfigMapper;

/**
 * Creates the player, shows it and plays the URL the launch intent carries. A licence key may come
 * with the intent; without one the player reads it from the manifest's meta-data. With an
 * analytics licence key the player's samples go to the analytics backend.
 */
public final class MainActivity extends Activity {
    /** Intent extra holding the licence key. */
    public static final String EXTRA_LICENSE_KEY = "com.mobile.LICENSE_KEY";
    /** Intent extra holding the analytics licence key. */
    public static final String EXTRA_ANALYTICS_KEY = "com.mobile.ANALYTICS_KEY";
    private static final String TAG = "MainActivity";

    /** The player, once created. */
    public Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setContentDescription(getString(R.string.app_name));
        setContentView(root);
        // Default style, playback and tweaks; only the key is given.
        PlayerConfig config = new PlayerConfig(getIntent().getStringExtra(EXTRA_LICENSE_KEY), null, null, null, 518);
        try {
            // If this throws, player stays null, which onDestroy allows for.
            player = PlaylistConfigMapper.createPlayer(this, config, false);
        } catch (LicenseKeyMissingException e) {
            show(root, "The player cannot start: no licence key", e);
            return;
        }
        player.on(PlayerEvent.Error.class, new EventListener<PlayerEvent.Error>() {
            @Override
            public void onEvent(PlayerEvent.Error error) {
                // Errors are only logged, and playback is not stopped here.
                Log.e(TAG, "Player error " + error.code + ": " + error.message);
            }
        });
        String analyticsKey = getIntent().getStringExtra(EXTRA_ANALYTICS_KEY);
        // Analytics is added only when the intent carries its key.
        if (analyticsKey != null) {
            BitmovinAnalyticsAdapter analytics = new BitmovinAnalyticsAdapter(this,
                    new AnalyticsConfig(analyticsKey, null, null), new DefaultMetadata(null, null, null));
            ((DefaultPlayer) player).addPlugin(new PlayerAnalyticsPlugin(player, analytics));
        }
        root.addView(new PlayerView(this, player));
        Uri url = getIntent().getData();
        // Without a URL, the view shows an idle player.
        if (url != null) {
            // Starts once the view is up, after the activity's creation.
            root.post(() -> {
                SourceConfig source;
                try {
                    // A URL that can't be turned into a source throws, and the reason is shown
                    // instead of playing.
                    source = SourceConfig.Companion.fromUrl(url.toString());
                } catch (IllegalArgumentException e) {
                    show(root, "The player cannot load the URL", e);
                    return;
                }
                // The source is loaded before play is called.
                player.load(source);
                player.play();
            });
        }
    }

    /** Logs why the start went no further and shows it in the view. */
    private void show(FrameLayout root, String reason, Exception e) {
        Log.e(TAG, reason + ": " + e);
        TextView message = new TextView(this);
        message.setText(e.toString());
        root.addView(message);
    }

    @Override
    protected void onDestroy() {
        // player is null when creation failed.
        if (player != null) {
            // The player is destroyed before super.onDestroy.
            player.destroy();
        }
        super.onDestroy();
    }
}

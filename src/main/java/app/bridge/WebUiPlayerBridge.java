package app.bridge;

import android.view.View;

import com.bitmovin.player.PlayerView;

import base.KotlinUnit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the web user interface's view off the player view.
 */
public final class WebUiPlayerBridge implements Function1<View, KotlinUnit> {
    public final PlayerView playerView;

    public WebUiPlayerBridge(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public KotlinUnit invoke(View view) {
        // Undoes WebUiViewBridge, so pass the same view instance that was added.
        playerView.removeView(view);
        return KotlinUnit.INSTANCE;
    }
}

package app.bridge;

import android.view.View;

import com.bitmovin.player.PlayerView;

import base.KotlinUnit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the web user interface's view on top of the player view.
 */
public final class WebUiViewBridge implements Function1<View, KotlinUnit> {
    public final PlayerView playerView;

    public WebUiViewBridge(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public KotlinUnit invoke(View view) {
        // addView puts the view last so it draws above the others, and it throws if the view
        // already has a parent.
        playerView.addView(view);
        return KotlinUnit.INSTANCE;
    }
}

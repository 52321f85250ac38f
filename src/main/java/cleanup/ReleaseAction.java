package cleanup;

import com.bitmovin.player.core.playback2.DefaultExoPlayer;

import functions.PreparedCallback;
import lambda.KotlinLambda;
import runtime.KotlinUnit;

/**
 * Releases the player's engine, run on the engine's application thread.
 */
public final class ReleaseAction extends KotlinLambda implements PreparedCallback {
    public final DefaultExoPlayer player;

    public ReleaseAction(DefaultExoPlayer player) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // Must run on the engine's application thread; the action returns Unit since the callback
        // yields no value.
        player.exoPlayer.release();
        return KotlinUnit.INSTANCE;
    }
}

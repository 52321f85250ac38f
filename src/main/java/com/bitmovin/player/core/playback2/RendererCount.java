/*
 * Returns the length of the wrapped player's renderer array; getRendererCount and
 * getRendererCapabilities run it through runOnAppThread, the latter while already on the
 * application thread.
 */
package com.bitmovin.player.core.playback2;

import functions.PreparedCallback;

import lambda.KotlinLambda;

public final class RendererCount extends KotlinLambda implements PreparedCallback {

    public final DefaultExoPlayer player;

    @Override
    public final Object invoke() {
        com.bitmovin.media3.exoplayer.a_2 exoPlayer = this.player.exoPlayer;
        exoPlayer.T0();
        return exoPlayer.g.length;
    }

    public RendererCount(DefaultExoPlayer defaultExoPlayer) {
        super(0);
        this.player = defaultExoPlayer;
    }
}

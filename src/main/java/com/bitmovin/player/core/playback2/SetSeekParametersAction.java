/*
 * Applies the stored seek parameters to the wrapped player when invoked; the constructor queues it
 * with the defaults and setSeekParameters with the caller's value, in both cases through
 * runOnAppThread.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.exoplayer.SeekParameters;

import functions.PreparedCallback;

import lambda.KotlinLambda;

import runtime.KotlinUnit;

public final class SetSeekParametersAction extends KotlinLambda implements PreparedCallback {

    public final DefaultExoPlayer player;
    public final SeekParameters parameters;

    @Override
    public final Object invoke() {
        player.exoPlayer.G0(parameters);
        return KotlinUnit.INSTANCE;
    }

    public SetSeekParametersAction(DefaultExoPlayer defaultExoPlayer, SeekParameters seekParameters) {
        super(0);
        this.player = defaultExoPlayer;
        this.parameters = seekParameters;
    }
}

/*
 * Applies the stored playback parameters to the wrapped player when invoked; the constructor uses
 * it with the defaults and setPlaybackParameters with the caller's value, both through
 * runOnAppThread.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.PlaybackParameters;

import functions.PreparedCallback;

import lambda.KotlinLambda;

import runtime.KotlinUnit;

public final class SetPlaybackParametersAction extends KotlinLambda implements PreparedCallback {

    public final DefaultExoPlayer player;
    public final PlaybackParameters parameters;

    @Override
    public final Object invoke() {
        player.exoPlayer.a(parameters);
        return KotlinUnit.INSTANCE;
    }

    public SetPlaybackParametersAction(DefaultExoPlayer defaultExoPlayer, PlaybackParameters playbackParameters) {
        super(0);
        this.player = defaultExoPlayer;
        this.parameters = playbackParameters;
    }
}

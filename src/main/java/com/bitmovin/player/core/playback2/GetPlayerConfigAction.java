/*
 * Reads the config's TTML region workaround flag each time it is invoked, so the renderers factory
 * gets the flag from the config object it was given.
 */
package com.bitmovin.player.core.playback2;

import functions.PreparedCallback;

import lambda.KotlinLambda;

public final class GetPlayerConfigAction extends KotlinLambda implements PreparedCallback, gm.a_2 {
    public final ExoPlayerConfig config;

    @Override
    public final Object invoke() {
        return config.shouldApplyTtmlRegionWorkaround;
    }

    public GetPlayerConfigAction(ExoPlayerConfig config) {
        super(0);
        this.config = config;
    }
}

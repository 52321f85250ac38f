/*
 * No-argument function that returns the logger for ImaAdPlayer. Its single shared INSTANCE is what
 * AdsManagerLogHolder wraps in a lazy value.
 */
package com.bitmovin.player.core.ads3;

import lambdas.BaseLambda;
import functions.NoArgFunction;
import logging.LoggerFactory;

public final class AdsManagerLoggerFactory extends BaseLambda implements NoArgFunction {
    public static final AdsManagerLoggerFactory INSTANCE = new AdsManagerLoggerFactory();

    public AdsManagerLoggerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LoggerFactory.getLogger(ImaAdPlayer.class);
    }
}

/*
 * No-argument function that returns the logger for ImaAdsController. Its single shared INSTANCE is
 * what ImaAdsControllerLogHolder wraps in the lazy value that loadAd reads.
 */
package com.bitmovin.player.core.ads3;

import lambdas.BaseLambda;
import functions.NoArgFunction;
import logging.LoggerFactory;

public final class ImaAdsControllerLoggerFactory extends BaseLambda implements NoArgFunction {
    public static final ImaAdsControllerLoggerFactory INSTANCE = new ImaAdsControllerLoggerFactory();

    public ImaAdsControllerLoggerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LoggerFactory.getLogger(ImaAdsController.class);
    }
}

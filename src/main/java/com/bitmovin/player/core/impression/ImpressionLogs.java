package com.bitmovin.player.core.impression;

import app.core.Intrinsics;

import logging.Logger2;
import logging.LoggerFactory;

public final class ImpressionLogs {
    /**
     * Shared impression logger, named after ImpressionTracker (the service's interface) rather than after this holder class.
     */
    public static final Logger2 LOGGER;

    static {
        Logger2 instance = LoggerFactory.getLogger(ImpressionTracker.class);
        Intrinsics.checkNotNullExpressionValue(instance, "getLogger(...)");
        LOGGER = instance;
    }
}

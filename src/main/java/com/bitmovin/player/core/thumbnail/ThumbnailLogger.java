/*
 * Holds one slf4j logger, created once during class initialization and named after
 * ThumbnailService, for shared use.
 */
package com.bitmovin.player.core.thumbnail;

import app.core.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ThumbnailLogger {
    public static final Logger logger;

    static {
        Logger loggerD = LoggerFactory.getLogger(ThumbnailService.class);
        Intrinsics.e(loggerD, "getLogger(...)");
        logger = loggerD;
    }
}

/*
 * Keeps one static slf4j Logger, set once at class initialisation from LoggerFactory.d with
 * WebVttThumbnailTrackParser's class.
 */
package com.bitmovin.player.core.thumbnail5;

import app.core.Intrinsics;

import org.slf4j.Logger;
import mo.LoggerFactory;

public final class ThumbnailLogger
{
    public static final Logger logger;

    static
    {
        Logger logger2 = LoggerFactory.d(WebVttThumbnailTrackParser.class);
        Intrinsics.e(logger2, "getLogger(...)");
        logger = logger2;
    }
}

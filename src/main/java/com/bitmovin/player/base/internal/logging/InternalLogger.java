package com.bitmovin.player.base.internal.logging;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The player's own debug log.
 */
public final class InternalLogger {
    public static final Lazy<Logger> logger = LazyKt.lazy(() -> LoggerFactory.getLogger("BitmovinPlayer"));

    private InternalLogger() {
    }

    public static void log(String message) {
        logger.getValue().debug(message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void a(String message) {
        log(message);
    }
}

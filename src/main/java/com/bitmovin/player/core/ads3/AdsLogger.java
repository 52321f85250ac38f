/*
 * Sets the static logger field once, at class initialization, from a lookup keyed on Ad2.class,
 * and throws if that lookup yields null.
 */
package com.bitmovin.player.core.ads3;

import app.core.Intrinsics;

import logging.LoggerFactory;
import logging.Logger2;

import com.bitmovin.player.core.ads.Ad2;

public final class AdsLogger {
    public static final mo.b_2 logger;

    static {
        mo.b_2 adLogger = mo.c_2.d(Ad2.class);
        Intrinsics.checkNotNullExpressionValue(adLogger, "getLogger(...)");
        logger = adLogger;
    }
}

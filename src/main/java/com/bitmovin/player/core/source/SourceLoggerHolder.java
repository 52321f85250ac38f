/*
 * Creates one static logger bound to SourceFactoryConfig during class initialization; every reader
 * shares that single instance.
 */
package com.bitmovin.player.core.source;

import app.core.ql2;

/**
 * Holds the logger created for SourceFactoryConfig.
 */
public final class SourceLoggerHolder {
    public static final mo.b_2 logger;

    static {
        mo.b_2 getLogger = mo.c_2.d(SourceFactoryConfig.class);
        ql2.e(getLogger, "getLogger(...)");
        logger = getLogger;
    }
}

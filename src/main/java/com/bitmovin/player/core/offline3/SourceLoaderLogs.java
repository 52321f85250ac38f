/*
 * Holds the logger shared by OfflineSourceLoader, created for that class.
 */
package com.bitmovin.player.core.offline3;

public final class SourceLoaderLogs {
    public static final mo.b_2 logger;

    static {
        mo.b_2 loaderLogger = mo.c_2.d(OfflineSourceLoader.class);
        logger = loaderLogger;
    }
}

/*
 * Keeps one static SLF4J logger, created when the class loads and named after
 * DefaultLicensingService, for licensing code to share.
 */
package com.bitmovin.player.core.licensing;

import app.core.Intrinsics;

import org.slf4j.Logger;
import logging.LoggerFactory;

public final class LicensingLog {
    public static final Logger logger;

    static {
        Logger created = LoggerFactory.getLogger(DefaultLicensingService.class);
        Intrinsics.e(created, "getLogger(...)");
        logger = created;
    }
}

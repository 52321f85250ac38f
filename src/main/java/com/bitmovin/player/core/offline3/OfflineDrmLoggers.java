/*
 * Holds one shared logger, created for the DefaultOfflineDrmLicenseManager class.
 */
package com.bitmovin.player.core.offline3;

public final class OfflineDrmLoggers {
    public static final mo.b_2 logger = mo.c_2.d(DefaultOfflineDrmLicenseManager.class);
}

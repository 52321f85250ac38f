/*
 * Holds a single shared logger, obtained for the CastPlayer class.
 */
package com.bitmovin.player.core.cast;

public final class CastLogging {
    public static final mo.b_2 LOGGER = mo.c_2.d(CastPlayer.class);
}

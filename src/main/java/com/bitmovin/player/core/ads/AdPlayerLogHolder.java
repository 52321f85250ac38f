/*
 * Holds a static SLF4J logger named after AdPlayer; AdPlayer.playAd logs to it.
 */
package com.bitmovin.player.core.ads;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdPlayerLogHolder {
    public static final Logger logger = LoggerFactory.getLogger(AdPlayer.class);
}

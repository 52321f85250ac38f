/*
 * Holds one static SLF4J logger, named after the AdLoader class.
 */
package com.bitmovin.player.core.ads;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdLoaderLogHolder {
    public static final Logger logger = LoggerFactory.getLogger(AdLoader.class);
}

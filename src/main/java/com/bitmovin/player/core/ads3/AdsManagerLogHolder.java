/*
 * lazyLogger holds a LazyValue made from AdsManagerLoggerFactory; getLogger reads that value and
 * casts it to Logger2.
 */
package com.bitmovin.player.core.ads3;

import com.google.gson.internal.b_2;

import lazyinit.LazyValue;
import logging.Logger2;

public final class AdsManagerLogHolder {
    public static final LazyValue lazyLogger = (LazyValue) b_2.b(AdsManagerLoggerFactory.INSTANCE);

    public static final Logger2 getLogger() {
        return (Logger2) lazyLogger.getValue();
    }
}

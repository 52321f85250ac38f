/*
 * Holds a lazy value built from ImaAdsControllerLoggerFactory; loadAd reads it to log each
 * request.
 */
package com.bitmovin.player.core.ads3;

import com.google.gson.internal.b_2;

import lazyinit.LazyValue;

public final class ImaAdsControllerLogHolder {
    public static final LazyValue lazyLogger = (LazyValue) b_2.b(ImaAdsControllerLoggerFactory.INSTANCE);
}

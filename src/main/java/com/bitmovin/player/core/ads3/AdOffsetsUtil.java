/*
 * Returns true only when an ads manager exists and its cue point list is non-null and empty; a
 * null manager or null list gives false.
 */
package com.bitmovin.player.core.ads3;

import java.util.List;

import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class AdOffsetsUtil {
    public static final boolean hasNoCuePoints(AdsManager adsManager) {
        List<Float> cuePoints;
        return !(adsManager == null || (cuePoints = adsManager.getCuePoints()) == null) && cuePoints.size() == 0;
    }
}

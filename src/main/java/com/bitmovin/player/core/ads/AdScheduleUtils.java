/*
 * An ad is due when updateDuration returns a start for the given content duration and the time is
 * at or past it; a null start is never due.
 */
package com.bitmovin.player.core.ads;

public final class AdScheduleUtils {
    public static final boolean isAdDue(Ad2 ad, double time, Double contentDuration) {
        Double updateDuration = ad.updateDuration(contentDuration);
        return updateDuration != null && time >= updateDuration.doubleValue();
    }
}

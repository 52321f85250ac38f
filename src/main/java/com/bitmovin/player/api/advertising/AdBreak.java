package com.bitmovin.player.api.advertising;

import java.util.List;

/**
 * A break of one or more ads.
 */
public interface AdBreak extends AdBreakConfig {
    List<Ad> getAds();

    /**
     * The content time, in seconds, at which the break plays; 0 if the break does not know it.
     */
    default double getScheduleTime() {
        // Zero doubles as unknown, so a break truly at 0 s looks the same.
        return 0.0;
    }
}

/*
 * Accepts or rejects a track group given two extra int arguments.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.TrackGroup;

public interface TrackGroupFilter {
    boolean accept(TrackGroup trackGroup, int i, int i2);
}

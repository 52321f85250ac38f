/*
 * Copies the Formats of a TrackGroup into a new mutable list, reading the count from f and the
 * entries from the array f0.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupFormatter {
    public static final List<Format> toFormatList(TrackGroup trackGroup) {
        // Presized to the count. A count of 0 yields an empty list, and entries keep their array
        // order, so index k of the list is entry k of f0.
        ArrayList<Format> arrayList = new ArrayList<>(trackGroup.f);
        int i = trackGroup.f;
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(trackGroup.f0[i2]);
        }
        return arrayList;
    }
}

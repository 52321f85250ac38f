/*
 * Gives each download a relative weight for the averaged progress in ProgressTracker. WebVTT
 * subtitle requests weigh 1. Otherwise the variant index of an IndexedStreamKey decides the
 * weight, and 5 is the fallback.
 */
package com.bitmovin.player.core.offline;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.core.source3.MimeType;
import com.bitmovin.player.core.streams.IndexedStreamKey;

import java.util.List;
import java.util.Objects;

import vl.r_2;

public final class DownloadWeights {
    public static final int getWeight(Download download) {
        String mimeType = download.request.mimeType;
        MimeType.SubtitleFormat webVtt = MimeType.SubtitleFormat.WebVtt;
        if (Objects.equals(mimeType, "text/vtt")) {
            return 1;
        }

        List<StreamKey> streamKeys = download.request.streamKeys;
        // Only when r_2.L returns an IndexedStreamKey for the request's stream keys does a variant
        // index take part; any other result, including null, falls through to 5.
        Object lastStreamKey = r_2.L(streamKeys);
        Integer weight = null;
        IndexedStreamKey indexedKey;
        if (lastStreamKey instanceof IndexedStreamKey) {
            indexedKey = (IndexedStreamKey) lastStreamKey;
        } else {
            indexedKey = null;
        }

        if (indexedKey != null) {
            int variantIndex = indexedKey.variantIndex;
            // Variant 1 gives 4, variant 2 gives 10 and variant 3 gives 1. For example, a
            // variant-2 download counts ten times as much as a subtitle in the average.
            if (variantIndex != 1) {
                if (variantIndex != 2) {
                    if (variantIndex == 3) {
                        weight = 1;
                    }
                } else {
                    weight = 10;
                }
            } else {
                weight = 4;
            }

            if (weight != null) {
                return weight;
            }
        }

        // Reached for keys that aren't IndexedStreamKey and for variant indexes other than 1, 2 or
        // 3.
        return 5;
    }
}

/*
 * Chooses one URL and its SourceType from a SourceConfigSurrogate2 and returns them as a Pair2 of
 * URL and type.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceType;

import tuple.Pair2;

public final class SourceConfigMapper {
    // Picks the first available URL in the order DASH, HLS, Smooth, progressive.
    public static final Pair2 resolveSource(SourceConfigSurrogate2 surrogate) {
        String dashUrl = surrogate.dashUrl;
        Pair2 pair;
        // The checks run in a fixed priority, so a surrogate with both DASH and HLS URLs yields
        // the DASH pair. An empty string counts as present, because only null is tested.
        if (dashUrl != null) {
            pair = new Pair2<>(dashUrl, SourceType.Dash);
        } else {
            String hlsUrl = surrogate.hlsUrl;
            if (hlsUrl != null) {
                pair = new Pair2<>(hlsUrl, SourceType.Hls);
            } else {
                String smoothUrl = surrogate.smoothUrl;
                if (smoothUrl != null) {
                    pair = new Pair2<>(smoothUrl, SourceType.Smooth);
                } else {
                    String progressiveUrl = surrogate.progressiveUrl;
                    if (progressiveUrl == null) {
                        // When all four URLs are null, this throws a NullPointerException whose
                        // message includes the surrogate's string form.
                        throw new NullPointerException("No source != null found in " + surrogate);
                    }
                    pair = new Pair2<>(progressiveUrl, SourceType.Progressive);
                }
            }
        }
        return pair;
    }
}

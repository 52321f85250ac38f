/*
 * Holds a helper that clears media3 Metadata's presentation time, so two metadata with equal
 * entries can serve as the same map key.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.media3.common.Metadata;

public final class MetadataUtils {
    /**
     * Returns [metadata] with its presentation time unset.
     */
    public static final Metadata resetPresentationTime(Metadata metadata) {
        // Metadata already unset is returned as is; otherwise a copy with the same entries is
        // made.
        return metadata.presentationTimeUs != -9223372036854775807L
            ? new Metadata(-9223372036854775807L, metadata.entries)
            : metadata;
    }
}

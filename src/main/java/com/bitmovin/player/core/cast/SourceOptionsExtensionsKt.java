package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.SourceOptions;

/**
 * Where a source handed to the cast receiver starts.
 */
public final class SourceOptionsExtensionsKt {
    private SourceOptionsExtensionsKt() {
    }

    /** The configured start offset in seconds, or null when none is set. */
    public static Double getStartTime(SourceOptions sourceOptions) {
        return sourceOptions.startOffset;
    }
}

/*
 * Callback for decoded media3 metadata, with its time and an optional index.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.media3.common.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata, double time, Integer index);
}

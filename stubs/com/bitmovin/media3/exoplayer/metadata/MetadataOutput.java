// Stand-in for the media engine's metadata output (MetadataOutput).
package com.bitmovin.media3.exoplayer.metadata;

import com.bitmovin.media3.common.Metadata;

public interface MetadataOutput {
    void I(Metadata metadata);
}

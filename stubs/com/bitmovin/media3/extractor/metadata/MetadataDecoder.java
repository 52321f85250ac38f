// Stand-in for the media engine's MetadataDecoder: turns a metadata sample into metadata entries.
package com.bitmovin.media3.extractor.metadata;

import com.bitmovin.media3.common.Metadata;

public interface MetadataDecoder {

    Metadata decode(MetadataInputBuffer inputBuffer);
}

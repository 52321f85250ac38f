// Stand-in for the media engine's MetadataDecoder.
package com.bitmovin.media3.extractor.metadata;

public interface MetadataDecoder {
}

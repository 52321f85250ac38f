// Stand-in for the media engine's MetadataInputBuffer.
package com.bitmovin.media3.extractor.metadata;

public class MetadataInputBuffer {
}

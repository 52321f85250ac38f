// Stand-in for the media engine's MetadataInputBuffer: one encoded metadata sample and its time.
package com.bitmovin.media3.extractor.metadata;

import com.bitmovin.media3.decoder.DecoderInputBuffer;

public final class MetadataInputBuffer extends DecoderInputBuffer {
}

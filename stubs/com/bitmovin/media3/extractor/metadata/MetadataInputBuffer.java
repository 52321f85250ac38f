// Stand-in for the media engine's MetadataInputBuffer: one encoded metadata sample and its time.
package com.bitmovin.media3.extractor.metadata;

import java.nio.ByteBuffer;

public final class MetadataInputBuffer {
    public ByteBuffer data;
    public long t0;
}

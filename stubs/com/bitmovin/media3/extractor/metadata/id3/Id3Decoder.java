// Stand-in for the media engine's Id3Decoder: ID3 decoding is not part of the stand-in, so every decode fails.
package com.bitmovin.media3.extractor.metadata.id3;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;

public final class Id3Decoder implements MetadataDecoder {
    public static final FramePredicate b = (majorVersion, id0, id1, id2, id3) -> false;

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        throw new UnsupportedOperationException("ID3 decoding is not part of the media engine stand-in");
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}

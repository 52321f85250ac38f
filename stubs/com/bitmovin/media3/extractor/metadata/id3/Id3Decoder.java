// Stand-in for the media engine's Id3Decoder.
package com.bitmovin.media3.extractor.metadata.id3;

public class Id3Decoder {
    public static class FramePredicate {
    }
}

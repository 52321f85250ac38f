// Stand-in for the media engine's Id3Frame.
package com.bitmovin.media3.extractor.metadata.id3;

public class Id3Frame {
}

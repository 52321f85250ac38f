// Stand-in for the media engine's PrivFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class PrivFrame {
}

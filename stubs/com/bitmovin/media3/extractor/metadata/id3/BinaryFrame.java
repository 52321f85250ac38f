// Stand-in for the media engine's BinaryFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class BinaryFrame {
}

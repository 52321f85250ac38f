// Stand-in for the media engine's GeobFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class GeobFrame {
}

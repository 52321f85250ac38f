// Stand-in for the media engine's ApicFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class ApicFrame {
}

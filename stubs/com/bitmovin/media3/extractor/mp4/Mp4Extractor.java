// Stand-in for the media engine's Mp4Extractor.
package com.bitmovin.media3.extractor.mp4;

public class Mp4Extractor {
}

// Stand-in for the media engine's MatroskaExtractor.
package com.bitmovin.media3.extractor.mkv;

public class MatroskaExtractor {
}

// Stand-in for the media engine's SubtitleExtractor.
package com.bitmovin.media3.extractor.text;

public class SubtitleExtractor {
}

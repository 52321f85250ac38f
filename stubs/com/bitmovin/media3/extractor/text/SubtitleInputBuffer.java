// Stand-in for the media engine's SubtitleInputBuffer.
package com.bitmovin.media3.extractor.text;

public class SubtitleInputBuffer {
}

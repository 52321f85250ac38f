// Stand-in for the media engine's SubtitleOutputBuffer.
package com.bitmovin.media3.extractor.text;

public class SubtitleOutputBuffer {
}

// Stand-in for the media engine's SubtitleDecoder.
package com.bitmovin.media3.extractor.text;

public interface SubtitleDecoder {
}

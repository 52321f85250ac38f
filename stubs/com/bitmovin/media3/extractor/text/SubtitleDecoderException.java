// Stand-in for the media engine's SubtitleDecoderException.
package com.bitmovin.media3.extractor.text;

public class SubtitleDecoderException {
}

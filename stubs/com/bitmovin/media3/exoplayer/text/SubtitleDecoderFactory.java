// Stand-in for the media engine's subtitle decoder factory (SubtitleDecoderFactory).
package com.bitmovin.media3.exoplayer.text;

public interface SubtitleDecoderFactory {
}

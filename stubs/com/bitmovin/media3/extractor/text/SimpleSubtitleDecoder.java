// Stand-in for the media engine's SimpleSubtitleDecoder.
package com.bitmovin.media3.extractor.text;

public class SimpleSubtitleDecoder {
}

// Stand-in for the media engine's WebvttDecoder.
package com.bitmovin.media3.extractor.text.webvtt;

public class WebvttDecoder {
}

// Stand-in for the media engine's TtmlDecoder.
package com.bitmovin.media3.extractor.text.ttml;

public class TtmlDecoder {
}

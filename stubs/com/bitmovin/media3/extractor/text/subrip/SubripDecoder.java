// Stand-in for the media engine's SubripDecoder.
package com.bitmovin.media3.extractor.text.subrip;

public class SubripDecoder {
}

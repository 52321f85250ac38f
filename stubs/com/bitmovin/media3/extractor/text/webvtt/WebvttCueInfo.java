// Stand-in for the media engine's WebvttCueInfo.
package com.bitmovin.media3.extractor.text.webvtt;

public class WebvttCueInfo {
}

// Stand-in for the media engine's SubripSubtitle.
package com.bitmovin.media3.extractor.text.subrip;

public class SubripSubtitle {
}

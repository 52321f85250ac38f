// Stand-in for the media engine's PsshAtomUtil.
package com.bitmovin.media3.extractor.mp4;

public class PsshAtomUtil {
}

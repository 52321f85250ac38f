// Stand-in for the media engine's HlsMediaPeriod.
package com.bitmovin.media3.exoplayer.hls;

public class HlsMediaPeriod {
}

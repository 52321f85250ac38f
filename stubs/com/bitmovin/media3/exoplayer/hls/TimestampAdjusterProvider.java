// Stand-in for the media engine's TimestampAdjusterProvider.
package com.bitmovin.media3.exoplayer.hls;

public class TimestampAdjusterProvider {
}

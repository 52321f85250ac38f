// Stand-in for the media engine's TimestampAdjusterProvider: one timestamp adjuster per discontinuity sequence; segment timestamps are not read by the stand-in.
package com.bitmovin.media3.exoplayer.hls;

public final class TimestampAdjusterProvider {
}

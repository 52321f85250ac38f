// Stand-in for the media engine's SingleSampleMediaPeriod.
package com.bitmovin.media3.exoplayer.source;

public class SingleSampleMediaPeriod {
}

// Stand-in for the media engine's BandwidthMeter: estimates the bitrate of recent transfers.
package com.bitmovin.media3.exoplayer.upstream;

public interface BandwidthMeter {

    long getBitrateEstimate();
}

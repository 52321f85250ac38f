// Stand-in for the media engine's SampleStream: the samples of one selected track.
package com.bitmovin.media3.exoplayer.source;

public interface SampleStream {

    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);
}

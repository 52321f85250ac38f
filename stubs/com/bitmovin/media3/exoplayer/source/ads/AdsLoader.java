// Stand-in for the media engine's AdsLoader: loads the ads an ads media source plays.
package com.bitmovin.media3.exoplayer.source.ads;

public interface AdsLoader {

    /**
     * Unlike the public interface, start and stop take no arguments here.
     */
    void start();

    void stop();
}

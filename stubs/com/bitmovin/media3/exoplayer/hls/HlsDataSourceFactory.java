// Stand-in for the media engine's HlsDataSourceFactory.
package com.bitmovin.media3.exoplayer.hls;

public interface HlsDataSourceFactory {
}

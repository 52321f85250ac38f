// Stand-in for the media engine's DefaultHlsDataSourceFactory.
package com.bitmovin.media3.exoplayer.hls;

public class DefaultHlsDataSourceFactory {
}

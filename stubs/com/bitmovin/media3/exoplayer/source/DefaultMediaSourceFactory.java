// Stand-in for the media engine's DefaultMediaSourceFactory.
package com.bitmovin.media3.exoplayer.source;

public class DefaultMediaSourceFactory {
    public static class b_2 {
    }
    public static class a_2 {
    }
}

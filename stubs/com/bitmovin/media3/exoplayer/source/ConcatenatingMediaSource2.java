// Stand-in for the media engine's ConcatenatingMediaSource2.
package com.bitmovin.media3.exoplayer.source;

public class ConcatenatingMediaSource2 {
}

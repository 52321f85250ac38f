// Stand-in for the media engine's ShuffleOrder.
package com.bitmovin.media3.exoplayer.source;

public class ShuffleOrder {
}

// Stand-in for the media engine's ScteTag.
package com.bitmovin.media3.exoplayer.hls.playlist;

public class ScteTag {
}

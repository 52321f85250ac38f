// Stand-in for the media engine's HlsManifest.
package com.bitmovin.media3.exoplayer.hls;

public class HlsManifest {
}

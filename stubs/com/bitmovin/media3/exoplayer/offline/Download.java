// Stand-in for the media engine's Download.
package com.bitmovin.media3.exoplayer.offline;

public class Download {
}

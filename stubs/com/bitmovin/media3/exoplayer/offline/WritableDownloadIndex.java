// Stand-in for the media engine's WritableDownloadIndex.
package com.bitmovin.media3.exoplayer.offline;

public class WritableDownloadIndex {
}

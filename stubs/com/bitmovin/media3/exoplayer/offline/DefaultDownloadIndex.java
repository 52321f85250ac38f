// Stand-in for the media engine's DefaultDownloadIndex.
package com.bitmovin.media3.exoplayer.offline;

public class DefaultDownloadIndex {
}

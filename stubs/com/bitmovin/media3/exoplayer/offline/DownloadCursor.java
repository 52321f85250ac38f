// Stand-in for the media engine's DownloadCursor.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadCursor {
}

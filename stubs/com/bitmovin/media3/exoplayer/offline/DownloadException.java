// Stand-in for the media engine's DownloadException.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadException {
}

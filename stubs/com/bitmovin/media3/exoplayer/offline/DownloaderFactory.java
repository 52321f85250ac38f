// Stand-in for the media engine's DownloaderFactory.
package com.bitmovin.media3.exoplayer.offline;

public class DownloaderFactory {
}

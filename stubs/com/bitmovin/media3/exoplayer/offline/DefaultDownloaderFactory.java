// Stand-in for the media engine's DefaultDownloaderFactory.
package com.bitmovin.media3.exoplayer.offline;

public class DefaultDownloaderFactory {
}

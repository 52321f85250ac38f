// Stand-in for the media engine's DownloaderFactory: the downloader for a request.
package com.bitmovin.media3.exoplayer.offline;

public interface DownloaderFactory {

    Downloader createDownloader(DownloadRequest request);
}

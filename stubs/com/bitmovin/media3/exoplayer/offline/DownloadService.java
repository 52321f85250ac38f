// Stand-in for the media engine's DownloadService.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadService {
    public static class ForegroundNotificationUpdater {
    }
    public static class DownloadManagerHelper {
    }
}

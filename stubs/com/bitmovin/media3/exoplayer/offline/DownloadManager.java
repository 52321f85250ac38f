// Stand-in for the media engine's DownloadManager.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadManager {
    public static class E0 {
    }
    public static class Listener {
    }
    public static class DownloadUpdate {
    }
    public static class InternalHandler {
    }
}

// Stand-in for the media engine's DownloadHelper.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadHelper {
    public static class Callback {
    }
    public static class MediaPreparer {
    }
}

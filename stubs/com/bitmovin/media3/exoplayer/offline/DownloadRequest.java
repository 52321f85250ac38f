// Stand-in for the media engine's DownloadRequest.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadRequest {
    public static class Builder {
    }
}

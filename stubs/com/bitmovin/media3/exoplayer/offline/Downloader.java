// Stand-in for the media engine's Downloader: downloads or removes the media of one request.
package com.bitmovin.media3.exoplayer.offline;

import java.io.IOException;

public interface Downloader {

    void download(ProgressListener progressListener) throws IOException, InterruptedException;

    void cancel();

    void remove();

    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }
}

// Stand-in for the media engine's DownloadException: a download could not be done.
package com.bitmovin.media3.exoplayer.offline;

import java.io.IOException;

public final class DownloadException extends IOException {

    public DownloadException(String message) {
        super(message);
    }
}

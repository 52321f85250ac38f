// Stand-in for the media engine's WritableDownloadIndex: stores the state of downloads.
package com.bitmovin.media3.exoplayer.offline;

import java.io.IOException;

public interface WritableDownloadIndex {

    Download getDownload(String id) throws IOException;

    DownloadCursor e(int... states) throws IOException;

    void b(Download download) throws IOException;

    void removeDownload(String id) throws IOException;
}

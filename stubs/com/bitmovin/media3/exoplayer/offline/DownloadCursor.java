// Stand-in for the media engine's DownloadCursor: walks the downloads of an index.
package com.bitmovin.media3.exoplayer.offline;

import java.io.Closeable;

/**
 * Lacks the real cursor's position and count methods.
 */
public interface DownloadCursor extends Closeable {

    boolean moveToFirst();

    boolean moveToNext();

    Download i0();

    @Override
    void close();
}

package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Represents a file that holds the amount of downloads that use the corresponding DownloadRequest.
 */
public class DownloadCountFile extends AtomicFileStore {
    public DownloadCountFile(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    /**
     * Writes given count to the file, or deletes the file when the count is zero.
     */
    public final void writeCount(int count) throws IOException {
        // Zero is represented by the file being absent, which matches readCount returning 0 for a
        // missing file.
        if (count == 0) {
            deleteFile();
            return;
        }
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(atomicFile.startWrite());
            dos.writeInt(count);
            atomicFile.endWrite(dos);
            // Cleared after endWrite, so the finally block only closes the stream on failure.
            dos = null;
        } finally {
            Util.closeQuietly(dos);
        }
    }

    /**
     * Reads count from the file.
     *
     * @return Count file contents, or 0 if it does not exist.
     */
    public final int readCount() {
        int count = 0;
        if (file.exists()) {
            try (DataInputStream dis = new DataInputStream(atomicFile.openRead())) {
                // Any I/O failure yields 0, the same result as a missing file.
                count = dis.readInt();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }
}

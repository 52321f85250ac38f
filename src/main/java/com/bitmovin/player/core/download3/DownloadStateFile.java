package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;
import com.bitmovin.media3.common.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Represents a file that holds global state of the Download Request.
 */
public class DownloadStateFile extends AtomicFileStore {
    public DownloadStateFile(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    /**
     * Writes given state to the file.
     */
    public final void writeState(DownloadState state) throws IOException {
        DataOutputStream dos = null;
        try {
            // Writes go through AtomicFile, so readers see either the old state or the new one.
            dos = new DataOutputStream(atomicFile.startWrite());
            dos.writeUTF(state.name());
            atomicFile.endWrite(dos);
            // Once endWrite has closed the stream, the reference is cleared so the finally block
            // does not close it a second time. If a failure happens before that point, the stream
            // is still closed.
            dos = null;
        } finally {
            Util.closeQuietly(dos);
        }
    }

    /**
     * Reads state from the file.
     *
     * If the file does not exist, Resumable is returned. If its contents are not a valid state,
     * Suspended is written to the file and returned.
     *
     * @return the stored state.
     */
    public final DownloadState readState() {
        DownloadState state = DownloadState.Resumable;
        if (file.exists()) {
            try (DataInputStream dis = new DataInputStream(atomicFile.openRead())) {
                String stateString = dis.readUTF();
                // valueOf throws IllegalArgumentException for names that are not constants of
                // DownloadState, which is handled below.
                state = DownloadState.valueOf(stateString);
            } catch (IOException e) {
                // On an I/O failure, such as a truncated file, Resumable is returned and the file
                // is left untouched.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                try {
                    state = DownloadState.Suspended;
                    // The unknown value is overwritten so that later reads get Suspended directly.
                    writeState(state);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        return state;
    }
}

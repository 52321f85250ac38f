package com.bitmovin.player.core.download3;

import com.bitmovin.media3.common.util.AtomicFile;

import java.io.File;

/**
 * Represents a file in which we need to store data atomically,
 * see also AtomicFile.
 *
 * Subclasses implement their own methods to write data to the
 * file, using atomicFile.startWrite() and atomicFile.endWrite(dos).
 */
public abstract class AtomicFileStore {
    public File file;
    public AtomicFile atomicFile;

    /**
     * AtomicFile.delete also removes the backup, so a later read does not bring back the old data.
     */
    public final void deleteFile() {
        atomicFile.delete();
    }
}

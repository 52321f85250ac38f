// Stand-in for the media engine's atomic file (AtomicFile): writes go to the file, a backup
// keeps the last complete version until the write ends.
package com.bitmovin.media3.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AtomicFile {
    public final File a;
    public final File b;

    public AtomicFile(File baseName) {
        this.a = baseName;
        this.b = new File(baseName.getPath() + ".bak");
    }

    /** Deletes the file and its backup. */
    public void a() {
        a.delete();
        b.delete();
    }

    public void delete() {
        a();
    }

    /** Opens the file for reading, restoring the backup of an unfinished write first. */
    public InputStream c() throws FileNotFoundException {
        if (b.exists()) {
            a.delete();
            b.renameTo(a);
        }
        return new FileInputStream(a);
    }

    public InputStream openRead() throws FileNotFoundException {
        return c();
    }

    /** Starts a write: the current file becomes the backup until endWrite. */
    public OutputStream d() throws IOException {
        if (a.exists()) {
            if (!b.exists()) {
                if (!a.renameTo(b)) {
                    throw new IOException("Couldn't rename file " + a + " to backup file " + b);
                }
            } else {
                a.delete();
            }
        }
        File parent = a.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // A plain stream here; the library's stream syncs to disk on close, before endWrite drops
        // the backup.
        return new FileOutputStream(a);
    }

    public OutputStream startWrite() throws IOException {
        return d();
    }

    /** Ends a write and drops the backup. */
    public void endWrite(OutputStream stream) throws IOException {
        stream.close();
        b.delete();
    }
}

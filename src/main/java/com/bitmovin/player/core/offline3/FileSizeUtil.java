/*
 * Adds up on-disk byte counts for a single file or a whole directory tree.
 */
package com.bitmovin.player.core.offline3;

import java.io.File;

import app.core.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public final class FileSizeUtil {
    // Size of a file, or of a directory together with all of its contents.
    public static final long calculateSize(@NotNull final File file) {
        long size = 0;
        if (file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                // A directory's own length() is counted too: a directory reporting 4096 with files
                // of 100 and 200 bytes gives 4396. A null listFiles() result leaves just that own
                // length, and a missing path gives 0.
                long directorySize = file.length();
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        Intrinsics.c(child);
                        size += calculateSize(child);
                    }
                }
                size += directorySize;
            }
        }
        return size;
    }

}

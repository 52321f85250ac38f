/*
 * Static helper that wraps the given file in a new TrackStateFile.
 */
package com.bitmovin.player.core.download3;

import java.io.File;

public final class TrackStateFileFactory {
    public static final TrackStateFile create(File file) {
        return new TrackStateFile(file);
    }
}

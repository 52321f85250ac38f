/*
 * Static helper that builds a DrmLicenseStore for the given file.
 */
package com.bitmovin.player.core.drm3;

import java.io.File;

public final class DrmLicenseStoreFactory {
    public static final DrmLicenseStore create(File file) {
        return new DrmLicenseStore(file);
    }
}

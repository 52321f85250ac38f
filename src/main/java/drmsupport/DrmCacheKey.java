package drmsupport;

import java.util.Objects;
import java.util.UUID;

/**
 * Key of a cached DRM session manager: scheme, licence URL and whether sessions are kept alive.
 */
public final class DrmCacheKey {
    public final UUID uuid;
    public final String licenseUrl;
    public final boolean keepDrmSessionsAlive;

    public DrmCacheKey(UUID uuid, String licenseUrl, boolean keepDrmSessionsAlive) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.keepDrmSessionsAlive = keepDrmSessionsAlive;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrmCacheKey)) {
            return false;
        }
        DrmCacheKey key = (DrmCacheKey) other;
        // All three fields decide equality. The same scheme and URL with a different keep-alive
        // flag map to a separate cached manager. Objects.equals accepts a null uuid or URL.
        return Objects.equals(uuid, key.uuid) && Objects.equals(licenseUrl, key.licenseUrl)
                && keepDrmSessionsAlive == key.keepDrmSessionsAlive;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal keys always hash alike.
        return Objects.hash(uuid, licenseUrl, keepDrmSessionsAlive);
    }
}

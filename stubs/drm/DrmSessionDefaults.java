// Stand-in for the media engine's DRM session reference holder under an invented package.
package drm;

public final class DrmSessionDefaults {
    public static final int DEFAULT_MODE = 0;

    private DrmSessionDefaults() {
    }
}

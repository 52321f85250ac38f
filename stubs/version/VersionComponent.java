// Stand-in for Firebase's library version component: the extractor that reads a version from a context.
package version;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface VersionExtractor {
        String extract(Object context);
    }
}

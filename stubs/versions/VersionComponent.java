// Stand-in for Firebase's library version component: the extractor that reads a version from a context.
package versions;

public final class VersionComponent {
    private VersionComponent() {
    }

    public interface ContextReader {
        String read(Object context);
    }
}

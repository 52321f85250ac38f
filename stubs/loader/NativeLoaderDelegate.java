// Stand-in for SoLoader's library loader delegate.
package loader;

public interface NativeLoaderDelegate {
    boolean loadLibrary(String name);
}

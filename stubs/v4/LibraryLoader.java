// Stand-in for a native library loader interface.
package v4;

public interface LibraryLoader {
    boolean loadLibrary(String name);
}

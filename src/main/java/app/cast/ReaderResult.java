package app.cast;

public final class ReaderResult {
    /**
     * Fixed at 16; the class holds no other state.
     */
    public static final int DEFAULT_SIZE = 16;
}

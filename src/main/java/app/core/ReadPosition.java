package app.core;

/** The position a read continues from. */
public final class ReadPosition {
    /**
     * Passed to StreamExtractor.read as seekPosition; public and not final, so the extractor can
     * write it.
     */
    public long value;
}

package app.core;

/** Reads a source from a position; length -1 means unknown. */
public final class StreamInput {
    public final StreamSource source;
    public final long startPosition;
    public final long length;

    public StreamInput(StreamSource source, long startPosition, long length) {
        this.source = source;
        this.startPosition = startPosition;
        this.length = length;
        // position starts at startPosition; it is public and not final, so readers move it.
        this.position = startPosition;
    }


    public long position;
}

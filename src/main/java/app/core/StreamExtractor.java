package app.core;

import java.io.IOException;

/** Reads media samples out of an input. */
public interface StreamExtractor {
    void seek(long position, long timeUs);

    /**
     * seekPosition is passed in so the extractor can set a new read position.
     */
    int read(StreamInput input, ReadPosition seekPosition) throws IOException, InterruptedException;
}

package app.core;

import android.net.Uri;

import java.io.IOException;

/** A source of media bytes. */
public interface StreamSource {
    /**
     * Opens the bytes the spec names and may throw IOException before any read.
     */
    long open(StreamSpec spec) throws IOException;

    Uri metadata();

    void close() throws IOException;
}

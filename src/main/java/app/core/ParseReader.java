package app.core;

import java.io.BufferedReader;

/** Reads a response from a stream with its settings. */
public final class ParseReader {
    public final ParserSettings settings;
    /**
     * Kept as given; this class neither reads from nor closes it.
     */
    public final BufferedReader reader;

    public ParseReader(ParserSettings settings, BufferedReader reader) {
        this.settings = settings;
        this.reader = reader;
    }
}

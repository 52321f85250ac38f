package app.core;

import java.io.BufferedReader;
import java.io.Reader;

/** Reader helpers. */
public final class Readers {
    private Readers() {
    }

    /**
     * Returns the reader itself when it is already buffered, so buffers never stack.
     */
    public static BufferedReader buffered(Reader reader) {
        return reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }
}

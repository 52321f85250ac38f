package app.core;

/** Settings handed to a parse reader. */
public final class ParserSettings {
    /**
     * Untyped and stored as given; the meaning is left to the reader.
     */
    public final Object settings;

    public ParserSettings(Object settings) {
        this.settings = settings;
    }
}

package app.core;

/** The settings a response stream is parsed with. */
public final class ParserConfig {
    /**
     * Untyped; what it holds is up to whoever builds the config.
     */
    public final Object settings;

    public ParserConfig(Object settings) {
        this.settings = settings;
    }
}

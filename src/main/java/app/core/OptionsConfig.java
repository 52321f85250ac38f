package app.core;

/** The options of an ad manager. */
public final class OptionsConfig {
}

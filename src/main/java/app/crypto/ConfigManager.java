package app.crypto;

/** The configuration flags are read under. */
public final class ConfigManager {
}

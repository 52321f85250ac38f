package app.crypto;

/** The context flags are read in. */
public final class FlagContext {
}

package app.cast;

/**
 * Holds no fields, so instances differ only by identity.
 */
public final class ByteBlock {
}

package app.cast;

/**
 * Marker implemented by messages and builders alike.
 */
public interface MessageLiteOrBuilder {
}

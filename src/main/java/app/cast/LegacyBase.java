package app.cast;

/**
 * Declares no fields or methods.
 */
public class LegacyBase {
}

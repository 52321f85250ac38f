package app.crypto;

import app.cast.ListConverter;

/**
 * Defines nothing, so it relies wholly on what ListConverter provides by default.
 */
public final class ValueConverter implements ListConverter {
}

package app.cast;

/**
 * Interface with no methods.
 */
public interface ListConverter {
}

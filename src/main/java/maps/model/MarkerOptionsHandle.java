package maps.model;

/**
 * An empty holder with no fields or behaviour.
 */
public final class MarkerOptionsHandle {
}

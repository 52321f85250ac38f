package shared;

/**
 * An entry kept in a Registry.
 */
public interface Entry {
}

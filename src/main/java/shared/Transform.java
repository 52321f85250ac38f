package shared;

/**
 * Turns an entry into the registry that holds it.
 */
public interface Transform {
    Registry apply(Entry entry);
}

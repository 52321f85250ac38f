package scan;

/** A token of the JSON text being read. */
public interface Token {
}

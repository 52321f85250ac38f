package app.cast;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public interface ParserSpec {
}

package parsing;

import app.cast.ParserSpec;

/**
 * Declares no members; all behaviour comes from ParserSpec.
 */
public final class DefaultParser implements ParserSpec {
}

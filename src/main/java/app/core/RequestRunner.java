package app.core;

/**
 * Runs a request and returns its parse result.
 */
public interface RequestRunner<RetT> {
  ParseResult<RetT> run(AdRequest request);
}

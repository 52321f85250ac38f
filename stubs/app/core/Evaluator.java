// Stand-in for the tag script runtime's evaluator shared by the helpers.
package app.core;

public final class Evaluator {
}

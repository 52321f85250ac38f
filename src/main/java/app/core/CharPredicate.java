package app.core;

/** Decides for one character whether it matches. */
public interface CharPredicate {
    /**
     * Called for one character at a time; returns true for a match.
     */
    boolean matches(char c);
}

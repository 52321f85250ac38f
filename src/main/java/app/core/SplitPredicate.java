package app.core;

/** Decides for one character whether it is trimmed off a part. */
public interface SplitPredicate {
    /**
     * Returning true trims the character; it is tested only at the two ends of a part.
     */
    boolean matches(char c);
}

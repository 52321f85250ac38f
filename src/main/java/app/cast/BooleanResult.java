/*
 * Immutable pair of a boolean outcome and an optional error, plus two shared error-free instances.
 */
package app.cast;

public final class BooleanResult {
    public final boolean value;
    public final Throwable error;

    public BooleanResult(boolean value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static BooleanResult TRUE_RESULT;
    public static BooleanResult FALSE_RESULT;

    static {
        // When this flag is set, both shared results stay null, so callers must then build their
        // own instances.
        if (FeatureFlags.disableSharedResults) {
            TRUE_RESULT = null;
            FALSE_RESULT = null;
        } else {
            FALSE_RESULT = new BooleanResult(false, (Throwable)null);
            TRUE_RESULT = new BooleanResult(true, (Throwable)null);
        }
    }
}

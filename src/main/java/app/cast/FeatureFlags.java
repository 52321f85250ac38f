package app.cast;

public final class FeatureFlags {
    /**
     * Read once at class load; true only if the property is "true".
     */
    public static final boolean disableSharedResults = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    private FeatureFlags() {
    }
}

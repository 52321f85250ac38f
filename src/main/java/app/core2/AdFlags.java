package app.core2;

/** Flags of view metrics collection. */
public final class AdFlags {
    /**
     * Both flags stay off until the server values turn them on.
     */
    public static final FlagValue VIEW_HIDDEN_CHECK = FlagValue.boolFlag(1, "gads:view_metrics:hidden_check:enabled", Boolean.FALSE);
    public static final FlagValue EDGE_DETECTION = FlagValue.boolFlag(1, "gads:view_metrics:edge_detection:enabled", Boolean.FALSE);

    private AdFlags() {
    }
}

package app.core;

/** The label a task is logged with. */
public final class LabelInfo {
    /**
     * The text tasks are logged under; stored as given, unchecked.
     */
    public final String label;

    public LabelInfo(String label) {
        this.label = label;
    }
}

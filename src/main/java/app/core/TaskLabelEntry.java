package app.core;

/** Ties a task key to the key its label is logged under. */
public final class TaskLabelEntry {
    public final TaskKey taskKey;
    public final TaskKey labelKey;

    /**
     * Both keys are stored as given and may be the same key.
     */
    public TaskLabelEntry(TaskKey taskKey, TaskKey labelKey) {
        this.taskKey = taskKey;
        this.labelKey = labelKey;
    }
}

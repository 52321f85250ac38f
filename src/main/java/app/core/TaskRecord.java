package app.core;

/** A task and the label it runs under. */
public final class TaskRecord {
    public final Object task;
    public final String label;

    /**
     * task is any object; it and the label are kept as given, unchecked.
     */
    public TaskRecord(Object task, String label) {
        this.task = task;
        this.label = label;
    }
}

package app.core;

/** Hears when an ads SDK task starts, succeeds, fails or is cancelled. */
public interface TaskListener {
    void logTaskStart(TaskKey key, String taskId);

    void logTaskSuccess(TaskKey key, String taskId);

    void logTaskFailure(TaskKey key, String taskId, Throwable exception);

    /**
     * Unlike the other methods, this one reports only the task id and no key.
     */
    void onCancelled(String taskId);
}

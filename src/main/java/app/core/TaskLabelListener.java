/*
 * Logs task lifecycle events through a Logger and adds a label line for keys registered from
 * TaskLabelEntry items. Every entry maps both its task key and its label key to the name "ttc".
 * Start is logged with info and checks taskNames. Success and failure are logged as events tagged
 * "s." or "f." and check labelNames with the same TaskKey. Cancellation logs nothing.
 */
package app.core;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelListener implements TaskListener {
  public final Logger logger;

  public final HashMap taskNames;

  public final HashMap labelNames;

  public TaskLabelListener(Set<TaskLabelEntry> taskLabelEntries, Logger logger) {
    this.logger = logger;
    this.taskNames = new HashMap<>();
    this.labelNames = new HashMap<>();
    // A repeated key just overwrites the same value, so duplicate entries change nothing.
    for (TaskLabelEntry taskLabel : taskLabelEntries) {
      this.taskNames.put(taskLabel.taskKey, "ttc");
      this.labelNames.put(taskLabel.labelKey, "ttc");
    }
  }

  @Override
  public final void logTaskStart(TaskKey key, String taskId) {
    logger.info("task.".concat(String.valueOf(taskId)));

    if (taskNames.containsKey(key)) {
      logger.info("label.".concat(String.valueOf((String) taskNames.get(key))));
    }
  }

  @Override
  public final void logTaskSuccess(TaskKey key, String taskId) {
    logger.event("task.".concat(String.valueOf(taskId)), "s.");

    if (labelNames.containsKey(key)) {
      logger.event("label.".concat(String.valueOf((String) labelNames.get(key))), "s.");
    }
  }

  @Override
  public final void logTaskFailure(TaskKey key, String taskId, Throwable exception) {
    // Only the "f." marker is recorded; the exception itself is not passed to the logger.
    logger.event("task.".concat(String.valueOf(taskId)), "f.");

    if (labelNames.containsKey(key)) {
      logger.event("label.".concat(String.valueOf((String) labelNames.get(key))), "f.");
    }
  }

  @Override
  public final void onCancelled(String taskId) {}
}

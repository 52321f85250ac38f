package app.core;

/** The queue a request loader's tasks are handed to. */
public interface TaskQueue {
}

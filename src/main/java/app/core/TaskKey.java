package app.core;

/** Names one kind of ads SDK task. */
public interface TaskKey {
}

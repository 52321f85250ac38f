// Stands in for Play services' Task under an invented name (tasks.PendingTask).
package tasks;

public abstract class PendingTask<TResult> extends md.h_2<TResult> {
}

// Stands in for Play services' TaskCompletionSource under an invented name (tasks.TaskSource).
package tasks;

public class TaskSource<T> extends ResultSource<T> {
}

// Stands in for Play services' TaskCompletionSource under an invented name (app.tasks.Publisher).
package app.tasks;

public class Publisher<T> extends tasks.TaskSource<T> {
}

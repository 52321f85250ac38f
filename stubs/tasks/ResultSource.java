// Stands in for Play services' TaskCompletionSource under an invented name (tasks.ResultSource).
package tasks;

public class ResultSource<T> extends Publisher<T> {
}

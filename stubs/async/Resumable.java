// Stands in for kotlin.coroutines.Continuation under the name this code uses.
package async;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}

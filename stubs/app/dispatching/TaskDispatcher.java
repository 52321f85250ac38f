// Stands in for kotlinx.coroutines' CoroutineDispatcher under the name this code uses.
package app.dispatching;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskDispatcher extends CoroutineDispatcher {
}

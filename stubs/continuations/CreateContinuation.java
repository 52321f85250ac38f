// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl's create() under the name this code uses.
package continuations;

import kotlin.coroutines.Continuation;

public interface CreateContinuation {
    Continuation create(Object value, Continuation completion);
}

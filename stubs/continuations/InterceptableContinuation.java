// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl's intercepted() under the name this code uses.
package continuations;

import kotlin.coroutines.Continuation;

public interface InterceptableContinuation {
    Continuation intercepted();
}

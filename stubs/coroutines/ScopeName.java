// Stands in for kotlinx.coroutines.CoroutineName under the name this code uses.
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Unlike CoroutineName, two elements with equal names are not equal here, since no equals is
 * defined.
 */
public final class ScopeName extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ScopeName> Key = new CoroutineContext.Key<ScopeName>() {
    };

    public final String name;

    public ScopeName(String name) {
        super(Key);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}

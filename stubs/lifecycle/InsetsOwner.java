// Stand-in for an androidx.lifecycle LifecycleOwner: the coroutine scope tied to its lifecycle.
package lifecycle;

import coroutines.InsetsScope;

public class InsetsOwner {
    public final InsetsScope scope;

    public InsetsOwner(InsetsScope scope) {
        this.scope = scope;
    }
}

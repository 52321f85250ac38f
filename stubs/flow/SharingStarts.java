// Stands in for kotlinx.coroutines.flow.SharingStarted's companion under the name this code uses.
package flow;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStarts {
    private SharingStarts() {
    }

    public static final class Companion {
        public static final SharingStarted eagerly = SharingStarted.Companion.getEagerly();

        private Companion() {
        }
    }
}

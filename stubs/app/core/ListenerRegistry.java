// Stands in for the mobile ads SDK's set of ad listeners of one kind, each called on its executor.
package app.core;

import java.util.Set;

public final class ListenerRegistry extends ListenerDispatcher<Object> {
    public ListenerRegistry(Set<ListenerEntry<Object>> entries) {
        super(entries);
    }
}

package app.core;

import java.util.Set;

/** Tells every init listener, each on its executor. */
public final class ur0 extends ListenerDispatcher<dr0> {
    public ur0(Set listeners) {
        super(listeners);
    }

    public void s0(ListenerAction<dr0> action) {
        // Hands the action to the base dispatcher, which reaches every listener.
        dispatch(action);
    }
}

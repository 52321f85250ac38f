// Stand-in for react-native-gesture-handler's GestureHandler: the fields its order comparator reads and its activation.
package com.swmansion.gesturehandler.core;

public class GestureHandler {
    /** Activation order; a higher value sorts first. */
    public int D;
    /** Whether the handler is active. */
    public boolean E;
    /** Whether the handler is awaiting activation. */
    public boolean F;

    /** Activates the handler. */
    public void m() {
        E = true;
    }

    /** Activates the handler, with or without forcing it. */
    public void a(boolean force) {
        // Ignores force and the current state.
        E = true;
    }
}

// Stand-in for the Pendo SDK's activation manager: the values its subscriptions hand it.
package sdk.pendo.io.actions;

import java.util.ArrayList;
import java.util.List;

import functions.UnaryCallback;

public final class ActivationManager {
    public static final List<Object> received = new ArrayList<>();

    private ActivationManager() {
    }

    public static void b(Object value) {
        received.add(value);
    }

    public static void c(UnaryCallback callback, Object value) {
        callback.invoke(value);
    }
}

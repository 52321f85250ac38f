// Stand-in for the Pendo SDK's guides manager: its filter that asks a Kotlin predicate (shrunk name).
package sdk.pendo.io.actions;

import kotlin.jvm.functions.Function1;

public final class GuidesManager {
    public static volatile boolean enabled;

    private GuidesManager() {
    }

    public static boolean b(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean f(Object value) {
        return value != null;
    }

    public static void g(Boolean value) {
        enabled = value;
    }

    public static boolean k(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean l(functions.UnaryFunction predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean m(Object value) {
        return value != null;
    }
}

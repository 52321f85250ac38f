// Stand-in for the Pendo SDK's element tracker under its shrunk name: its filters ask a Kotlin predicate, its consumers keep the element.
package sdk.pendo.io.p8;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import sdk.pendo.io.q8.g0_2;

public final class f_2 {
    public final List<g0_2> elements = new ArrayList<>();

    public static void d(f_2 tracker, g0_2 element) {
        tracker.elements.add(element);
    }

    public static boolean e(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean f(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean h(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static void j(f_2 tracker, g0_2 element) {
        tracker.elements.remove(element);
    }
}

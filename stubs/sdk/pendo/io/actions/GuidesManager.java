// Stand-in for the Pendo SDK's guides manager: its filter that asks a Kotlin predicate (shrunk name).
package sdk.pendo.io.actions;

import kotlin.jvm.functions.Function1;

public final class GuidesManager {
    private GuidesManager() {
    }

    public static boolean b(Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }
}

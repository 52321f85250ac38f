// Stand-in for the Pendo SDK's subscription helper under its shrunk name: hands the value to the Kotlin callback.
package sdk.pendo.io.t8;

import functions.UnaryFunction;

public final class b_2 {
    private b_2() {
    }

    public static void c(UnaryFunction callback, Object value) {
        callback.invoke(value);
    }
}

// Stand-in for the Pendo SDK's screen filter under its shrunk name: its filters ask a predicate, its consumer keeps the state.
package sdk.pendo.io.o8;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import filters.FilterRule;
import functions.UnaryFunction;

public final class a_2 {
    public static final Map<JSONObject, Boolean> states = new HashMap<>();

    private a_2() {
    }

    public static boolean e(UnaryFunction predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }

    public static boolean f(FilterRule rule, Object value) {
        return (Boolean) rule.invoke(value);
    }

    public static void h(JSONObject screen, Boolean state) {
        states.put(screen, state);
    }
}

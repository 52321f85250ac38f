// Stand-in for the Pendo SDK's guide store under its shrunk name: the guides and lists its subscriptions hand it.
package sdk.pendo.io.n7;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class f_2 {
    public static final List<List> lists = new ArrayList<>();
    public final List<g_2> guides = new ArrayList<>();
    public final List<JSONObject> payloads = new ArrayList<>();

    public static Object a(f_2 store, JSONObject json) {
        store.payloads.add(json);
        return json;
    }

    public static boolean c(List list) {
        return !list.isEmpty();
    }

    public static boolean d(sdk.pendo.io.o8.b_2.c_2 value) {
        return value != null;
    }

    public static boolean g(JSONObject json) {
        return json.length() > 0;
    }

    public static void h(f_2 store, g_2 guide) {
        store.guides.add(guide);
    }

    public static void i(List list) {
        lists.add(list);
    }
}

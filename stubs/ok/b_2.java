// Stands in for Gson (shrunk names) under the name this code uses; hands on to Gson.
package ok;

import com.google.gson.Gson;

public final class b_2 {
    private final Gson gson = new Gson();

    /** fromJson */
    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}

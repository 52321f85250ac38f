// Stand-in for Crashlytics' report JSON transform under an invented package: the value reader and the encoder.
package json;

import android.util.JsonReader;

import com.google.gson.Gson;

import encoding.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonCodecs {
    public static final DataEncoder ENCODER = value -> new Gson().toJson(value);

    private JsonCodecs() {
    }

    public interface ValueReader {
        Object readValue(JsonReader reader) throws IOException;
    }

    /** One JSON value of any kind: objects as maps, arrays as lists. */
    public static Object readAny(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readAny(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readAny(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                return reader.nextDouble();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** One JSON string value. */
    public static Object readValue(JsonReader reader) throws IOException {
        return reader.nextString();
    }
}

// Stand-in for Crashlytics' report JSON transform under its shrunk package (bg): element parsers and the encoder.
package bg;

import android.util.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ng.Encoder;

public final class JsonCodecs {
    public static final Encoder ENCODER = value -> new Gson().toJson(value);

    private JsonCodecs() {
    }

    public interface Parser {
        Object readJson(JsonReader reader) throws IOException;
    }

    public static List<Object> parseArray(JsonReader reader, Parser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.readJson(reader));
        }
        reader.endArray();
        return list;
    }

    public static Object parseFrame(JsonReader reader) throws IOException {
        return json.JsonCodecs.readAny(reader);
    }
}

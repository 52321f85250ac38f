// Stand-in for the Taboola SDK's JSON parser: parses text and maps it with its mapper.
package json;

import org.json.JSONObject;

public final class JsonParser {
    public final JsonMapper mapper;

    public JsonParser(Boolean exposedOnly) {
        this.mapper = new JsonMapper(exposedOnly);
    }

    public Object fromJson(String json, Class type) throws Exception {
        return mapper.fromJson(new JSONObject(json), type);
    }
}

package app.core2;

import org.json.JSONObject;

/** Reads a flag from the values the ads SDK's server last sent; a flag not sent reads as its default. */
public final class FlagReader {
    public final JSONObject serverValues = new JSONObject();

    public Object read(FlagValue flag) {
        // A key the server did not send reads as the flag's default.
        return flag.readFromJson(serverValues);
    }
}

package cast;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the cast client: null-safe equality, the namespace pattern and JSON parsing.
 */
public final class CastUtils {
    /** Valid message namespaces: "urn:x-cast:" followed by dot-separated names. */
    public static final Pattern pattern = Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

    /**
     * True when both are null or the same object, else decided by first.equals; a null first never
     * calls equals.
     */
    public static boolean isEqual(@Nullable Object first, @Nullable Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Gives the same result as isEqual for every pair.
     */
    public static boolean areEqual(@Nullable Object first, @Nullable Object second) {
        return isEqual(first, second);
    }

    /**
     * Parses custom data sent as text; null or unparsable text gives null.
     */
    @Nullable
    public static JSONObject parseData(@Nullable String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}

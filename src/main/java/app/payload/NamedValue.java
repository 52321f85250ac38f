/*
 * Pairs a key with either one string value or a list of values; each constructor fills one of them
 * and leaves the other null.
 */
package app.payload;

import java.util.List;

public final class NamedValue {
    public String key;
    public String value;
    public List<String> values;

    public NamedValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public NamedValue(final String key, final List<String> values) {
        this.key = key;
        this.values = values;
    }
}

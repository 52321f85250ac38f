/*
 * Number backed by its decimal text, which is parsed again on every conversion. Equality and
 * hashing compare the text itself, so "1.0" and "1" are not equal.
 */
package app.core2;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            return this.value.equals(((StringNumber) obj).value);
        }
        return false;
    }

    @Override
    public final int intValue() {
        // Parsing falls back from int to long to BigDecimal. For "3000000000" the long parse
        // succeeds and the cast keeps the low 32 bits, giving -1294967296. For "1.5" both parses
        // fail and BigDecimal truncates to 1.
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
        }
        try {
            return (int) Long.parseLong(this.value);
        } catch (NumberFormatException unused2) {
            return new BigDecimal(this.value).intValue();
        }
    }

    @Override
    public final long longValue() {
        try {
            // Text that is not an integer, such as "2.9", goes through BigDecimal and truncates
            // toward zero, giving 2.
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.value).longValue();
        }
    }

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public final double doubleValue() {
        // The double and float conversions parse directly with no fallback, so text they cannot
        // read throws NumberFormatException.
        return Double.parseDouble(this.value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

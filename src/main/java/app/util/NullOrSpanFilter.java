/*
 * Predicate whose test depends on the variant: variant 0 accepts any non-null String, and every
 * other variant rejects LanguageFeatureSpan instances.
 */
package app.util;

import com.bitmovin.media3.common.text.LanguageFeatureSpan;

import df.h_2;

public final class NullOrSpanFilter implements h_2 {

    public static final NullOrSpanFilter NON_NULL_STRING_FILTER = new NullOrSpanFilter(0);
    public final int variant;

    public NullOrSpanFilter(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.variant) {
            case 0:
                // A non-null argument that is not a String throws ClassCastException here.
                return ((String) obj) != null;
            default:
                // Null passes this branch, because instanceof is false for null.
                return !(obj instanceof LanguageFeatureSpan);
        }
    }
}

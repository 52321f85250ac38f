/*
 * Stateless singleton that maps a Bundle to a new ub1 built with the constant 1.
 */
package app.core;

import android.os.Bundle;

public final class BundleMapper implements ss1 {
    public static final BundleMapper INSTANCE = new BundleMapper();

    @Override
    public final Object apply(Object value) {
        return new ub1((Bundle) value, 1);
    }
}

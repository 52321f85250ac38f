// Stands in for dagger.internal.Preconditions under the name this code uses.
package com.facebook.imageutils;

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

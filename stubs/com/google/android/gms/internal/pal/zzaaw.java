// Stands in for PAL's null check under its shrunk name.
package com.google.android.gms.internal.pal;

import java.util.Objects;

public final class zzaaw {
    private zzaaw() {
    }

    public static Object a(Object reference) {
        return Objects.requireNonNull(reference);
    }
}

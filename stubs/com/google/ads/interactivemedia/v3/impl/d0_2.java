// Stands in for a shrunk merged class of the cast SDK's protobuf enum verifiers (t0).
package com.google.ads.interactivemedia.v3.impl;

public final class d0_2 {
    public static final d0_2 t0 = new d0_2();

    /** The provider of the ads SDK's media settings, merged into this class. */
    public static final app.core.dc2<app.core.xl1> A = app.core.xl1::new;

    /** addSuppressed, merged into this class. */
    public static void r(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    private d0_2() {
    }
}

// Stands in for a shrunk class of Kotlin's ExceptionsKt (addSuppressed).
package com.facebook.yoga;

public final class l_2 {
    private l_2() {
    }

    /** addSuppressed */
    public static void a(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}

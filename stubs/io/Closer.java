// Stands in for kotlin.io.CloseableKt (closeFinally) under the name this code uses.
package io;

import java.io.Closeable;

public final class Closer {
    private Closer() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

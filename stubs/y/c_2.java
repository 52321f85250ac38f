// Stands in for a shrunk class of kotlinx.serialization's PluginExceptionsKt and kotlin.io.CloseableKt helpers.
package y;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class c_2 {
    /** throwMissingFieldException. */
    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** closeFinally. */
    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
